// Stands in for B4A's runtime (not served by any registry): only the members that ioxsvg calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Common {
	public static final Object Null = null;
	public static final File File = null;

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			try (InputStream in = dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName))) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
	}
}

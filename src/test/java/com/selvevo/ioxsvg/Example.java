/*
 * Runs ioxsvg the way a B4A app would: it loads the red.svg asset, prints its title, size, aspect
 * ratio and viewBox, then resizes the document to 400 by 400. It also changes how the picture is
 * aligned, draws it onto a 400 by 400 bitmap through a CanvasWrapper, and saves that bitmap as a
 * PNG.
 */
package com.selvevo.ioxsvg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A B4A app's use of ioxsvg, under Robolectric: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		ioxsvg svg = new ioxsvg();
		svg._initialize(new BA(RuntimeEnvironment.getApplication()), "red.svg");
		System.out.println("Title: " + svg._getdocumenttitle());
		System.out.println("Size: " + svg._getdocumentwidth() + " x " + svg._getdocumentheight() + ", aspect ratio " + svg._getdocumentaspectratio());
		System.out.println("ViewBox: " + svg._getdocumentviewbox());
		svg._setdocumentwidth(400);
		svg._setdocumentheight(400);
		// With Meet the whole 300 by 200 viewBox is scaled by 400/300 to about 400 by 267.
		// XMidYMax then centres it across and sets it on the bottom edge, so roughly the top 133
		// rows stay transparent.
		svg._setdocumentpreserveaspectratio(svg._alignment.XMidYMax, svg._scale.Meet);
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		CanvasWrapper canvas = new CanvasWrapper();
		canvas.canvas = new Canvas(bitmap);
		svg._rendertocanvas(canvas);
		// FileOutputStream fails if the target folder does not exist, so this assumes the test
		// runs where Maven has created target.
		try (FileOutputStream out = new FileOutputStream("target/example.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Drawn to target/example.png");
	}
}

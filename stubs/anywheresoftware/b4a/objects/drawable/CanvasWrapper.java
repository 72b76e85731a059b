// Stands in for B4A's runtime (not served by any registry): only the member that ioxsvg reads.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Canvas;

public class CanvasWrapper {
	public Canvas canvas;
}

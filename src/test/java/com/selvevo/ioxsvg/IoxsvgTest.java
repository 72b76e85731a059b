/*
 * Checks ioxsvg against two assets under Robolectric. red.svg is 300 by 200 with its left half
 * red, and blue.svg is 100 by 400 with its bottom half blue. Each test builds a fresh instance
 * through load, so changes made in one test never reach another. The tests cover metadata,
 * replacing the document, reading and changing size, viewBox, DPI and preserveAspectRatio, pixel
 * checks after rendering, and failure on bad input.
 */
package com.selvevo.ioxsvg;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IoxsvgTest {
	/** As a B4A app does it: the first BA from the application Context, then Initialize with an asset. */
	static ioxsvg load(String asset) throws Exception {
		ioxsvg svg = new ioxsvg();
		svg._initialize(new BA(RuntimeEnvironment.getApplication()), asset);
		return svg;
	}

	/**
	 * Compares with a delta of 0, so the edges must match exactly; the getter reports Right and
	 * Bottom as edges, not as width and height.
	 */
	static void assertViewBox(ioxsvg svg, float left, float top, float right, float bottom) throws Exception {
		ioxsvg._rectftype r = svg._getdocumentviewbox();
		assertArrayEquals(new float[] {left, top, right, bottom}, new float[] {r.Left, r.Top, r.Right, r.Bottom}, 0);
	}

	@Test
	public void info() throws Exception {
		ioxsvg red = load("red.svg"), blue = load("blue.svg");
		// The library version must be AndroidSVG's own, read from SVG.getVersion.
		assertEquals(SVG.getVersion(), red._getversion());
		assertEquals("Red", red._getdocumenttitle());
		assertEquals("Left half red", red._getdocumentdescription());
		assertEquals("1.1", red._getdocumentsvgversion());
		assertEquals("Blue", blue._getdocumenttitle());
		assertEquals("Bottom half blue", blue._getdocumentdescription());
		assertEquals("1.2", blue._getdocumentsvgversion());
	}

	@Test
	public void setSvg() throws Exception {
		ioxsvg svg = load("red.svg");
		svg._setsvg("<svg xmlns='http://www.w3.org/2000/svg' width='40' height='10'><title>New</title></svg>");
		assertEquals("New", svg._getdocumenttitle());
		// The aspect ratio is width divided by height, so 40 / 10 gives 4.
		assertEquals(4, svg._getdocumentaspectratio(), 0);
	}

	@Test
	public void geometry() throws Exception {
		ioxsvg red = load("red.svg"), blue = load("blue.svg");
		assertEquals(300, red._getdocumentwidth(), 0);
		assertEquals(200, red._getdocumentheight(), 0);
		// 300 / 200 gives 1.5.
		assertEquals(1.5, red._getdocumentaspectratio(), 0);
		assertViewBox(red, 0, 0, 300, 200);
		assertEquals(96, red._getrenderdpi(), 0);
		assertEquals(100, blue._getdocumentwidth(), 0);
		assertEquals(400, blue._getdocumentheight(), 0);
		assertEquals(0.25, blue._getdocumentaspectratio(), 0);
		// The edges 10, 20, 60, 220 give a 50 by 200 box, the same 0.25 ratio as the 100 by 400
		// document.
		assertViewBox(blue, 10, 20, 60, 220);
	}

	@Test
	public void changeGeometry() throws Exception {
		// Both assets run through the same changes, so the setters must work whatever geometry the
		// document started with.
		for (String asset : new String[] {"red.svg", "blue.svg"}) {
			ioxsvg svg = load(asset);
			svg._setdocumentwidth(150);
			svg._setdocumentheight(50);
			// The setter takes x, y, width, height, so the edges read back as 1, 2, 1+3=4 and
			// 2+4=6.
			svg._setdocumentviewbox(1, 2, 3, 4);
			svg._setrenderdpi(72);
			assertEquals(150, svg._getdocumentwidth(), 0);
			assertEquals(50, svg._getdocumentheight(), 0);
			assertViewBox(svg, 1, 2, 4, 6);
			assertEquals(72, svg._getrenderdpi(), 0);
		}
	}

	@Test
	public void preserveAspectRatio() throws Exception {
		ioxsvg red = load("red.svg"), blue = load("blue.svg");
		red._setdocumentpreserveaspectratio(red._alignment.XMaxYMin, red._scale.Slice);
		assertEquals(new PreserveAspectRatio(PreserveAspectRatio.Alignment.XMaxYMin, PreserveAspectRatio.Scale.Slice), par(red));
		blue._setdocumentpreserveaspectratio(blue._alignment.XMidYMid, blue._scale.Meet);
		// XMidYMid with Meet must equal AndroidSVG's LETTERBOX constant.
		assertEquals(PreserveAspectRatio.LETTERBOX, par(blue));
		red._setdocumentpreserveaspectratio(red._alignment.NullAlignment, red._scale.NullScale);
		// NullAlignment and NullScale map to null alignment and scale on the AndroidSVG side.
		assertEquals(new PreserveAspectRatio(null, null), par(red));
	}

	static PreserveAspectRatio par(ioxsvg svg) {
		// Reads the setting straight from the AndroidSVG object wrapped in _svg, rather than
		// through ioxsvg's own getters.
		return ((SVG) svg._svg.getObject()).getDocumentPreserveAspectRatio();
	}

	@Test
	public void renderToCanvas() throws Exception {
		// Each bitmap matches its document's own size, so one document unit covers one pixel.
		Bitmap red = render("red.svg", 300, 200), blue = render("blue.svg", 100, 400);
		assertEquals(Color.RED, red.getPixel(75, 100));
		// x=225 lies in the right half of 300, which nothing paints, so the pixel stays fully
		// transparent 0.
		assertEquals(0, red.getPixel(225, 100));
		assertEquals(Color.BLUE, blue.getPixel(50, 300));
		// y=100 lies in the top half of 400, so it stays unpainted.
		assertEquals(0, blue.getPixel(50, 100));
	}

	static Bitmap render(String asset, int width, int height) throws Exception {
		// A new ARGB_8888 bitmap starts with every pixel 0, so any pixel the SVG does not paint
		// reads back as 0.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		CanvasWrapper canvas = new CanvasWrapper();
		canvas.canvas = new Canvas(bitmap);
		load(asset)._rendertocanvas(canvas);
		return bitmap;
	}

	@Test
	public void badDocumentsThrow() throws Exception {
		ioxsvg svg = load("red.svg");
		// The rect element is never closed, so parsing must fail.
		assertThrows(Exception.class, () -> svg._setsvg("<svg xmlns='http://www.w3.org/2000/svg'><rect"));
		// An asset that is not there must make _initialize throw.
		assertThrows(Exception.class, () -> load("missing.svg"));
	}

	@Test
	public void contextAndProcessBA() throws Exception {
		BA ba = new BA(RuntimeEnvironment.getApplication());
		ioxsvg svg = new ioxsvg();
		svg._initialize(ba, "red.svg");
		// The context must be the same application object the BA was built from, not a copy.
		assertSame(RuntimeEnvironment.getApplication(), svg._getcontext().getObject());
		assertSame(ba, svg._getprocessba().getObject());
	}
}

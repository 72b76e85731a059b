/*
 * Wraps an AndroidSVG document for B4A code: _initialize reads an SVG file from the assets folder,
 * parses it with SVG.getFromString into the _svg JavaObject, and fills the _alignment and _scale
 * option strings. Each getter and setter then calls a method of that parsed SVG by name through
 * JavaObject reflection and converts the numeric or string result, while _rendertocanvas draws the
 * document onto the Android Canvas inside a CanvasWrapper. _initialize must run before any other
 * call, since _svg holds no parsed document until then. The static processBA is shared by all
 * instances and holds the BA from the latest _initialize.
 */
package com.selvevo.ioxsvg;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ioxsvg extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Builds this instance's BA only once; later calls skip straight to raising class_globals
	 * again.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.selvevo.ioxsvg.ioxsvg");
			// The sub table is static, so it is loaded by the first instance and reused by the
			// others.
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			// In shell mode only CREATE is raised and the method returns before class_globals.
			if (BA.isShellModeRuntimeCheck(this.ba)) {
				this.ba.raiseEvent2(null, true, "CREATE", true, new Object[] {"com.selvevo.ioxsvg.ioxsvg", this.ba});
				return;
			}
		}
		// Raising class_globals creates _svg, _alignment and _scale before _initialize uses them.
		this.ba.raiseEvent2(null, true, "class_globals", false, new Object[0]);
	}

	public Common __c = null;
	public static BA processBA = null;

	/**
	 * Plain float holder for the edges of an android.graphics.RectF, filled by
	 * _getdocumentviewbox.
	 */
	public static class _rectftype {
		public boolean IsInitialized;
		public float Top;
		public float Bottom;
		public float Left;
		public float Right;

		public void Initialize() {
			IsInitialized = true;
			Top = 0f;
			Bottom = 0f;
			Left = 0f;
			Right = 0f;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}public anywheresoftware.b4j.object.JavaObject _svg = null;
public com.selvevo.ioxsvg.ioxsvg._alignmentenum _alignment = null;
public com.selvevo.ioxsvg.ioxsvg._scaleenum _scale = null;
/**
 * _class_globals creates this without calling Initialize, so its fields stay null until
 * _initialize assigns them; NullAlignment becomes "Null" so that _alignmentarg turns it into a
 * null argument.
 */
public static class _alignmentenum{
        public boolean IsInitialized;
        public String None;
        public String XMinYMin;
        public String XMidYMin;
        public String XMaxYMin;
        public String XMinYMid;
        public String XMidYMid;
        public String XMaxYMid;
        public String XMinYMax;
        public String XMidYMax;
        public String XMaxYMax;
        public String NullAlignment;
        public void Initialize() {
            IsInitialized = true;
            None = "";
            XMinYMin = "";
            XMidYMin = "";
            XMaxYMin = "";
            XMinYMid = "";
            XMidYMid = "";
            XMaxYMid = "";
            XMinYMax = "";
            XMidYMax = "";
            XMaxYMax = "";
            NullAlignment = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Scale option strings; like _alignmentenum, the fields stay null until _initialize sets them, and
 * NullScale is "Null".
 */
public static class _scaleenum{
        public boolean IsInitialized;
        public String Meet;
        public String Slice;
        public String NullScale;
        public void Initialize() {
            IsInitialized = true;
            Meet = "";
            Slice = "";
            NullScale = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_svg = new anywheresoftware.b4j.object.JavaObject();
_alignment = new com.selvevo.ioxsvg.ioxsvg._alignmentenum();
_scale = new com.selvevo.ioxsvg.ioxsvg._scaleenum();
return "";
}
// The "Null" option is passed on as a null argument
public Object  _alignmentarg(String _align) throws Exception{
// Only the exact text "Null" maps to null; for example "XMidYMid" is returned unchanged as a
// string.
if ((_align).equals("Null")) { 
return __c.Null;}
else {
return (Object)(_align);}
}
public String  _getversion() throws Exception{
String _res = "";
_res = "";
// A null argument array makes RunMethod call the no-argument getVersion.
return BA.ObjectToString(_svg.RunMethod("getVersion",(Object[])(__c.Null)));
}
// Resolves processBA from the class named by this object's string form
public JavaObject  _getprocessba() throws Exception{
String _format = "";
anywheresoftware.b4j.object.JavaObject _jo = null;
_format = "";
_jo = new anywheresoftware.b4j.object.JavaObject();
_format = BA.ObjectToString(this);
// For example the string "class a.b.main" becomes "a.b.main", which InitializeStatic then loads.
_format = _format.substring("class ".length());
_jo.InitializeStatic(_format);
return _jo.GetFieldJO("processBA");
}
public JavaObject  _getcontext() throws Exception{
// Reads the context field of the resolved processBA and wraps it in a new JavaObject.
return (anywheresoftware.b4j.object.JavaObject) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_getprocessba().GetField("context")));
}
public float  _getdocumentaspectratio() throws Exception{
return (float)(BA.ObjectToNumber(_svg.RunMethod("getDocumentAspectRatio",(Object[])(__c.Null))));
}
public String  _getdocumentdescription() throws Exception{
String _res = "";
_res = "";
return BA.ObjectToString(_svg.RunMethod("getDocumentDescription",(Object[])(__c.Null)));
}
public float  _getdocumentheight() throws Exception{
return (float)(BA.ObjectToNumber(_svg.RunMethod("getDocumentHeight",(Object[])(__c.Null))));
}
public String  _getdocumentsvgversion() throws Exception{
String _res = "";
_res = "";
return BA.ObjectToString(_svg.RunMethod("getDocumentSVGVersion",(Object[])(__c.Null)));
}
public String  _getdocumenttitle() throws Exception{
String _res = "";
_res = "";
return BA.ObjectToString(_svg.RunMethod("getDocumentTitle",(Object[])(__c.Null)));
}
public com.selvevo.ioxsvg.ioxsvg._rectftype  _getdocumentviewbox() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
com.selvevo.ioxsvg.ioxsvg._rectftype _rect = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.graphics.RectF",(Object[])(__c.Null));
// The RectF returned by getDocumentViewBox replaces the one just created, and its four fields are
// copied below; a viewBox of "0 0 100 50" gives Left 0, Top 0, Right 100, Bottom 50.
_jo.setObject(_svg.RunMethod("getDocumentViewBox",(Object[])(__c.Null)));
_rect = new com.selvevo.ioxsvg.ioxsvg._rectftype();
_rect.Initialize();
_rect.Top = (float)(BA.ObjectToNumber(_jo.GetField("top")));
_rect.Bottom = (float)(BA.ObjectToNumber(_jo.GetField("bottom")));
_rect.Left = (float)(BA.ObjectToNumber(_jo.GetField("left")));
_rect.Right = (float)(BA.ObjectToNumber(_jo.GetField("right")));
return _rect;
}
public float  _getdocumentwidth() throws Exception{
return (float)(BA.ObjectToNumber(_svg.RunMethod("getDocumentWidth",(Object[])(__c.Null))));
}
public float  _getrenderdpi() throws Exception{
return (float)(BA.ObjectToNumber(_svg.RunMethod("getRenderDPI",(Object[])(__c.Null))));
}
// The "Null" option is passed on as a null argument
public Object  _scalearg(String _scale) throws Exception{
if ((_scale).equals("Null")) { 
return __c.Null;}
else {
return (Object)(_scale);}
}
public JavaObject  _loadsvg(String _svgstring) throws Exception{
Object _res = null;
anywheresoftware.b4j.object.JavaObject _ou = null;
_res = null;
_ou = new anywheresoftware.b4j.object.JavaObject();
_ou = _ou.InitializeStatic("com.caverock.androidsvg.SVG");
// getFromString is a static call, so no SVG instance is needed; a parse error is thrown out of
// this method.
_res = _ou.RunMethod("getFromString",new Object[]{(Object)(_svgstring)});
return (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_res));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
innerInitialize(_ba);
// processBA is static, so a later _initialize on another instance replaces it for all of them.
processBA = _ba;
// The file is read from the assets folder and parsed before the option strings are set; a missing
// file or bad markup throws here and leaves them null.
_setsvg(__c.File.ReadString(__c.File.getDirAssets(),_filename));
_alignment.None = "None";
_alignment.XMinYMin = "XMinYMin";
_alignment.XMidYMin = "XMidYMin";
_alignment.XMaxYMin = "XMaxYMin";
_alignment.XMinYMid = "XMinYMid";
_alignment.XMidYMid = "XMidYMid";
_alignment.XMaxYMid = "XMaxYMid";
_alignment.XMinYMax = "XMinYMax";
_alignment.XMidYMax = "XMidYMax";
_alignment.XMaxYMax = "XMaxYMax";
// "Null" is the value _alignmentarg and _scalearg turn into a null argument.
_alignment.NullAlignment = "Null";
_scale.Meet = "Meet";
_scale.Slice = "Slice";
_scale.NullScale = "Null";
return "";
}
public String  _setsvg(String _s) throws Exception{
_svg = _loadsvg(_s);
return "";
}
public String  _rendertocanvas(anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1) throws Exception{
Object _ca = null;
anywheresoftware.b4j.object.JavaObject _c = null;
_ca = null;
_c = new anywheresoftware.b4j.object.JavaObject();
_c.setObject(_canvas1);
// The canvas field of the CanvasWrapper is the underlying Android Canvas that renderToCanvas draws
// on.
_ca = _c.GetField("canvas");
_svg.RunMethod("renderToCanvas",new Object[]{_ca});
return "";
}
public String  _setdocumentheight(float _h) throws Exception{
_svg.RunMethod("setDocumentHeight",new Object[]{(Object)(_h)});
return "";
}
public String  _setdocumentpreserveaspectratio(String _align,String _scale) throws Exception{
anywheresoftware.b4j.object.JavaObject _par = null;
_par = new anywheresoftware.b4j.object.JavaObject();
// Both strings are converted first, so an "Null" option reaches the PreserveAspectRatio
// constructor as null.
_par.InitializeNewInstance("com.caverock.androidsvg.PreserveAspectRatio",new Object[]{_alignmentarg(_align),_scalearg(_scale)});
_svg.RunMethod("setDocumentPreserveAspectRatio",new Object[]{_par.getObject()});
return "";
}
public String  _setdocumentviewbox(float _minx,float _miny,float _width,float _height) throws Exception{
// Arguments go in viewBox order: min x, min y, width, height.
_svg.RunMethod("setDocumentViewBox",new Object[]{(Object)(_minx),(Object)(_miny),(Object)(_width),(Object)(_height)});
return "";
}
public String  _setdocumentwidth(float _w) throws Exception{
_svg.RunMethod("setDocumentWidth",new Object[]{(Object)(_w)});
return "";
}
public String  _setrenderdpi(float _dpi) throws Exception{
_svg.RunMethod("setRenderDPI",new Object[]{(Object)(_dpi)});
return "";
}
/**
 * Sub name to method table, filled once by innerInitialize.
 */
private static HashMap<String, Method> htSubs;

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// Records the sender and then reports every sub name as not found.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}

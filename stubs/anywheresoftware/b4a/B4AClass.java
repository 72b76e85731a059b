// Stands in for B4A's runtime (not served by any registry): only the members that ioxsvg calls.
package anywheresoftware.b4a;

public interface B4AClass {
	class ImplB4AClass implements B4AClass {
		public BA ba;

		@Override
		public String toString() {
			return "class " + getClass().getName();
		}
	}
}

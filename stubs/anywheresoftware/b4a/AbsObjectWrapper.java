// Stands in for B4A's runtime (not served by any registry): only the members that ioxsvg calls.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<Object>) wrapper).object = o;
		return wrapper;
	}

	public T getObject() {
		return object;
	}

	public void setObject(T o) {
		object = o;
	}
}

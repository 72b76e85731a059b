// Stands in for B4A's JavaObject library (not served by any registry): only the members that ioxsvg calls.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			Object[] a = fit(c.getParameterTypes(), args);
			if (a != null) {
				setObject(c.newInstance(a));
				return;
			}
		}
		throw new NoSuchMethodException(className);
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : type().getMethods()) {
			Object[] a = m.getName().equals(name) ? fit(m.getParameterTypes(), args) : null;
			if (a != null) return m.invoke(getObject(), a);
		}
		throw new NoSuchMethodException(name);
	}

	public Object GetField(String name) throws Exception {
		return type().getField(name).get(getObject());
	}

	public JavaObject GetFieldJO(String name) throws Exception {
		return ConvertToWrapper(new JavaObject(), GetField(name));
	}

	/** The class of the object, or the class itself after InitializeStatic. */
	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	/** The arguments for these parameter types (a String names an enum constant), or null where they don't fit. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object[] fit(Class<?>[] types, Object[] args) {
		Object[] a = args == null ? new Object[0] : args.clone();
		if (a.length != types.length) return null;
		for (int i = 0; i < a.length; i++) {
			Class<?> t = MethodType.methodType(types[i]).wrap().returnType();
			if (t.isEnum() && a[i] instanceof String) a[i] = Enum.valueOf((Class) t, (String) a[i]);
			else if (a[i] == null ? types[i].isPrimitive() : !t.isInstance(a[i])) return null;
		}
		return a;
	}
}

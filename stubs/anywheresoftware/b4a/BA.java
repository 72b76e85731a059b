// Stands in for B4A's runtime (not served by any registry): only the members that ioxsvg and the app's part call.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	public final Context context;
	public HashMap<String, Method> htSubs;
	private final Object target;

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** The app's first BA. */
	public BA(Context context) {
		this.context = applicationContext = context;
		target = null;
	}

	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		context = parent.context;
		this.target = target;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	/**
	 * Always false in this stub, unlike B4A, which returns true while the app runs in its
	 * debugger's shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object[] params) throws Exception {
		Method m = htSubs.get(event.toLowerCase());
		return m == null ? null : m.invoke(target, params);
	}

	public static String TypeToString(Object o, boolean object) {
		StringBuilder sb = new StringBuilder("[");
		try {
			for (Field f : o.getClass().getFields()) sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sb.append(']').toString();
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}
}

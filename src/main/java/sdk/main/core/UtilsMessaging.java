package sdk.main.core;

import java.lang.reflect.Method;

/**
 * Reaches the push providers' classes by reflection, so neither is needed to compile the SDK.
 */
public class UtilsMessaging {
    public static boolean reflectiveClassExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Calls the first public method of that name and argument count; a null instance calls it as
     * static. Returns null when the class or method is missing or the call throws.
     */
    public static Object reflectiveCall(String className, Object instance, String methodName, Object... args) {
        try {
            Class<?> cls = Class.forName(className);
            for (Method method : cls.getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    return method.invoke(instance, args);
                }
            }
            CoreInternal.sharedInstance().L.w("[UtilsMessaging] no method " + methodName + " in " + className);
        } catch (Throwable t) {
            CoreInternal.sharedInstance().L.w("[UtilsMessaging] reflective call " + methodName + " failed: " + t);
        }
        return null;
    }

    /** Calls the method with exactly one parameter of the given type. */
    public static Object reflectiveCallStrict(String className, Object instance, String methodName, Object arg, Class<?> argClass) {
        try {
            Class<?> cls = Class.forName(className);
            return cls.getMethod(methodName, argClass).invoke(instance, arg);
        } catch (Throwable t) {
            CoreInternal.sharedInstance().L.w("[UtilsMessaging] reflective call " + methodName + " failed: " + t);
            return null;
        }
    }
}

// Stand-in for the JavaObject add-on library: reaches any class's constructors, methods and fields by reflection.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : classFor(className).getConstructors())
            if (fits(c.getParameterTypes(), args)) {
                setObject(c.newInstance(args));
                return this;
            }
        throw new NoSuchMethodException(className + " has no constructor for these arguments");
    }

    /** Runs a method of the object, or a static method when the object is a class. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Method m : type().getMethods())
            if (m.getName().equals(name) && fits(m.getParameterTypes(), args))
                return m.invoke(instance(), args);
        throw new NoSuchMethodException(type().getName() + "." + name);
    }

    public Object GetField(String name) throws Exception {
        return type().getField(name).get(instance());
    }

    /** The class whose members are reached: the object itself when it is a class. */
    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    /** The object that members run on; none for a class, whose static members are reached. */
    private Object instance() {
        return getObject() instanceof Class ? null : getObject();
    }

    /** An implementation of the interface whose every call raises "<eventName>_event(methodName, args)". */
    public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object defaultReturn)
            throws ClassNotFoundException {
        final String sub = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> type = classFor(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                Object result = ba.raiseEvent(proxy, sub, method.getName(), args == null ? new Object[0] : args);
                return result == null ? defaultReturn : result;
            }
        });
    }

    /** A nested class may be named with dots: the last dots are tried as '$'. */
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++)
            if (args[i] == null ? types[i].isPrimitive()
                    : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]))
                return false;
        return true;
    }
}

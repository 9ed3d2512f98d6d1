/*
 * The static initializer picks the main-thread dispatcher once, when the class loads. It builds a
 * one-element list of MainDispatcherFactory, keeps the first factory, and wraps a handler for the
 * main looper in a FinderDispatcher. If there is no factory or no main looper, ErrorReporter.fail
 * is called and created remains null on that path.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {

    public static final FinderDispatcher dispatcher;

    static {
        int i = ModuleConstants.value;
        Object factory = null;
        String property;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            property = null;
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Failing to build the factory list is rethrown as ServiceConfigurationError, which
            // makes class initialization fail.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        IterableAdapter adapter = new IterableAdapter(2, iterator);
        Iterator factories = SequenceUtils.toList(new IterableSequence(adapter)).iterator();
        if (factories.hasNext()) {
            factory = factories.next();
            // Any further factories only get a null check; the first one is the one used.
            if (factories.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    ((MainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        FinderDispatcher created = null;
        if ((MainDispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                created = new FinderDispatcher(HandlerFactory.forLooper(mainLooper));
            } else {
                ErrorReporter.fail("The main looper is not available");
            }
        } else {
            ErrorReporter.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = created;
    }
}

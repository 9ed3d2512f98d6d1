/*
 * Provides one shared default coroutine dispatcher. It sends every runnable to a ThreadScheduler
 * built once from SchedulerConfig's pool sizes, idle time and name, and it refuses to close.
 */
package unnamed;

public final class DefaultDispatcher2 extends BaseDispatcher {
    public static final DefaultDispatcher2 DefaultInstance;
    public ThreadScheduler scheduler;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleTime = SchedulerConfig.idleTime;
        String name = SchedulerConfig.name;
        DefaultDispatcher2 dispatcher = new DefaultDispatcher2();

        // The scheduler is set before DefaultInstance is published, so the static instance is
        // never seen without one.
        dispatcher.scheduler = new ThreadScheduler(corePoolSize, maxPoolSize, idleTime, name);
        DefaultInstance = dispatcher;
    }

    public DefaultDispatcher2() {
        super();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContextSource context, Runnable runnable) {
        // The coroutine context is ignored, and each task goes to the shared scheduler with the
        // constant 6 as the third argument.
        ThreadScheduler.enqueue(scheduler, runnable, 6);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}

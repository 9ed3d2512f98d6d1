package com.dorvaza.hotspot;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Serves the stand-in `app_process` (stubs/bin/app_process) inside the test JVM: while it runs, the
 * folder app_process/host exists in the stand-in state folder, and each command the stand-in hands
 * over (<pid>.cmd: class, then arguments) runs that class's main here with its stdout and stderr
 * written back as <pid>.out and its exit code as <pid>.done.
 */
public final class AppProcessHost implements AutoCloseable {
    private final File dir;
    private final Thread thread;
    private volatile boolean running = true;

    public AppProcessHost(File state) throws Exception {
        dir = new File(state, "app_process");
        Files.createDirectories(new File(dir, "host").toPath());
        thread = new Thread(this::serve, "AppProcessHost");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (running) {
            File[] commands = dir.listFiles((d, name) -> name.endsWith(".cmd"));
            if (commands != null) {
                for (File cmd : commands) {
                    try {
                        run(cmd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void run(File cmd) throws Exception {
        String id = cmd.getName().substring(0, cmd.getName().length() - 4);
        List<String> words = Files.readAllLines(cmd.toPath(), StandardCharsets.UTF_8);
        Files.delete(cmd.toPath());
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream out = System.out;
        PrintStream err = System.err;
        int code = 0;
        try (PrintStream captured = new PrintStream(output, true, "UTF-8")) {
            System.setOut(captured);
            System.setErr(captured);
            try {
                Class.forName(words.get(0)).getMethod("main", String[].class)
                        .invoke(null, (Object) words.subList(1, words.size()).toArray(new String[0]));
            } catch (InvocationTargetException e) {
                e.getCause().printStackTrace();
                code = 1;
            }
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        Files.write(new File(dir, id + ".out").toPath(), output.toByteArray());
        File done = new File(dir, id + ".done.tmp");
        Files.write(done.toPath(), Integer.toString(code).getBytes(StandardCharsets.UTF_8));
        Files.move(done.toPath(), new File(dir, id + ".done").toPath(), StandardCopyOption.ATOMIC_MOVE);
    }

    @Override
    public void close() throws Exception {
        running = false;
        thread.interrupt();
        thread.join();
        Files.deleteIfExists(new File(dir, "host").toPath());
    }
}

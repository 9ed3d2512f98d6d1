/*
 * Runs either as a long-lived dual-SIM routing daemon or as a short client that talks to one. With
 * mode "1" or "2", it builds a MultiRouteController from a system Context, serves a control socket
 * named "multiroute.dualsim." plus its own PID, and blocks in Looper.loop. CleanupAction is
 * registered as a shutdown hook and also runs in the finally block. The "stop" and "rearm" forms
 * take that PID, connect to the same name, send one command byte and expect one reply byte.
 */
package com.dorvaza.cellular;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Looper;

import java.lang.reflect.Method;

import unnamed.CleanupAction;
import unnamed.MultiRouteController;
import unnamed.MultiRouteDualSimTask;

public final class DualSimDaemon {

  public static void main(String[] args) throws Exception {
    if (args.length == 2 && args[0].equals("stop")) {
      // A non-numeric PID throws NumberFormatException out of main. Zero or a negative value is
      // rejected with an error.
      int daemonPid = Integer.parseInt(args[1]);
      if (daemonPid <= 0) {
        throw new IllegalStateException("Invalid daemon PID");
      }
      try (LocalSocket socket = new LocalSocket()) {
        socket.connect(new LocalSocketAddress("multiroute.dualsim." + daemonPid));
        // Reads wait at most 5 seconds. The peer must run as uid 0 before any command byte is
        // sent.
        socket.setSoTimeout(5000);
        if (socket.getPeerCredentials().getUid() != 0) {
          throw new SecurityException("Not our root daemon");
        }
        // Command 1 asks for cleanup; any reply other than 1 throws.
        socket.getOutputStream().write(1);
        if (socket.getInputStream().read() != 1) {
          throw new IllegalStateException("Cleanup not acknowledged");
        }
      }
      return;
    }
    if (args.length == 2 && args[0].equals("rearm")) {
      int daemonPid = Integer.parseInt(args[1]);
      if (daemonPid <= 0) {
        throw new IllegalStateException("Invalid daemon PID");
      }
      try (LocalSocket socket = new LocalSocket()) {
        socket.connect(new LocalSocketAddress("multiroute.dualsim." + daemonPid));
        socket.setSoTimeout(5000);
        if (socket.getPeerCredentials().getUid() != 0) {
          throw new SecurityException("Not our root daemon");
        }
        socket.getOutputStream().write(2);
        int response = socket.getInputStream().read();
        // Command 2 asks for a rearm. Reply 1 means rearmed and 2 means already online; anything
        // else, including end of stream (-1), throws.
        if (response == 1) {
          System.out.println("MULTIROUTE_DUALSIM_REARM=REARMED");
        } else if (response == 2) {
          System.out.println("MULTIROUTE_DUALSIM_REARM=ALREADY_ONLINE");
        } else {
          throw new IllegalStateException("Rearm not acknowledged: " + response);
        }
      }
      return;
    }
    if (args.length != 1 || (!args[0].equals("1") && !args[0].equals("2"))) {
      throw new IllegalStateException("Expected mode 1 or 2");
    }
    Looper.prepareMainLooper();
    CellularInventory.initTelephonyServiceManager();
    Class<?> activityThread = Class.forName("android.app.ActivityThread");
    Object thread = activityThread.getMethod("systemMain").invoke(null);
    Context context = (Context) activityThread.getMethod("getSystemContext").invoke(thread);
    run(context, args);
  }

  // Seam: the daemon's work on a system Context, so that tests can run it under Robolectric,
  // which has no ActivityThread.systemMain and has already prepared the main looper.
  static void run(Context context, String[] args) throws Exception {
    Class<?> props = Class.forName("android.os.SystemProperties");
    Method get = props.getMethod("get", String.class, String.class);
    Method set = props.getMethod("set", String.class, String.class);
    // Only mode 1 turns dual data on, and only if the property was not already "1". The previous
    // value and this decision are handed to CleanupAction.
    String previousDualData = (String) get.invoke(null, "ril.multisim.dualdata_status", "");
    boolean hadDualData = "1".equals(previousDualData);
    boolean needsDualData = args[0].equals("1") && !hadDualData;
    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
    MultiRouteController controller = new MultiRouteController(context, connectivityManager, args[0].equals("2"), new MultiRouteDualSimTask(args, get, set, (byte) 2));
    CleanupAction cleanup = new CleanupAction(controller, needsDualData, get, set, previousDualData);
    Runtime.getRuntime().addShutdownHook(new Thread(cleanup));
    // The socket name uses this process's PID, which is the value that clients pass to stop and
    // rearm.
    int daemonPid = android.os.Process.myPid();
    try (LocalServerSocket serverSocket = new LocalServerSocket("multiroute.dualsim." + daemonPid)) {
      Thread controlThread = new Thread(new MultiRouteDualSimTask(controller, serverSocket, cleanup, (byte) 3), "MultiRouteDualSim-control");
      // As a daemon thread, the control loop does not keep the process alive by itself.
      controlThread.setDaemon(true);
      controlThread.start();
      // Set the global property only after the control socket is bound.
      if (needsDualData) set.invoke(null, "ril.multisim.dualdata_status", "1");
      controller.start();
      Looper.loop();
    } finally {
      cleanup.run();
    }
  }
}

/*
 * Prints the device's usable SIM subscriptions as a JSON array on one standard-output line
 * prefixed "MULTIROUTE_SIM=". main obtains a system Context through ActivityThread and gathers
 * subscriptions with collectActiveSubscriptions. For each one it records slot, carrier, the
 * default-data flag, and the cellular networks that isNetworkForSubscription ties to it. The ICC
 * ID itself is never printed. It is hashed with a salt kept in a file by sharedIdentitySalt, so
 * the same SIM gives the same key on every run that reads that file.
 */
package com.dorvaza.cellular;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TelephonyNetworkSpecifier;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.SubscriptionComparator;

public final class CellularInventory {

  public static void initTelephonyServiceManager() {
    try {
      // Reflection lets this run where these hidden classes are absent, and any failure is printed
      // to stderr and ignored. A manager is installed only when none is set, so an existing one is
      // never replaced.
      Class<?> initCls = Class.forName("android.telephony.TelephonyFrameworkInitializer");
      Object current = initCls.getMethod("getTelephonyServiceManager").invoke(null);
      if (current == null) {
        Class<?> tsmCls = Class.forName("android.os.TelephonyServiceManager");
        Method setter = initCls.getMethod("setTelephonyServiceManager", tsmCls);
        setter.invoke(null, tsmCls.getConstructor().newInstance());
      }
    } catch (Throwable t) {
      System.err.println("TelephonyFrameworkInitializer skipped: " + t);
    }
  }

  public static void main(String[] args) throws Exception {
    // Done before systemMain so that the system context and the telephony services looked up below
    // have a main looper and a telephony service manager.
    Looper.prepareMainLooper();
    initTelephonyServiceManager();
    Class<?> activityThread = Class.forName("android.app.ActivityThread");
    Object thread = activityThread.getMethod("systemMain").invoke(null);
    Context ctx = (Context) activityThread.getMethod("getSystemContext").invoke(thread);
    run(ctx);
  }

  // Seam: the program's work on a system Context, so that tests can run it under Robolectric,
  // which has no ActivityThread.systemMain and has already prepared the main looper.
  static void run(Context ctx) throws Exception {
    SubscriptionManager subscriptionManager = ctx.getSystemService(SubscriptionManager.class);
    String identitySalt = sharedIdentitySalt();
    JSONArray result = new JSONArray();
    ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
    for (SubscriptionInfo info : collectActiveSubscriptions(subscriptionManager)) {
      JSONObject item = new JSONObject();
      item.put("subId", info.getSubscriptionId());
      // Slot is printed 1-based: SIM slot index 0 becomes 1.
      item.put("slot", info.getSimSlotIndex() + 1);
      item.put("carrier", String.valueOf(info.getCarrierName()));
      item.put("default", info.getSubscriptionId() == SubscriptionManager.getDefaultDataSubscriptionId());
      // These fields are omitted when the calls throw. If only the second call fails, embedded is
      // kept and opportunistic is absent.
      try {
        item.put("embedded", info.isEmbedded());
        item.put("opportunistic", info.isOpportunistic());
      } catch (Throwable ignored) {
      }
      JSONArray networks = new JSONArray();
      for (Network network : cm.getAllNetworks()) {
        if (isNetworkForSubscription(cm, network, info.getSubscriptionId())) {
          LinkProperties lp = cm.getLinkProperties(network);
          if (lp != null && lp.getInterfaceName() != null) {
            networks.put(new JSONObject().put("netId", network.toString()).put("iface", lp.getInterfaceName()));
          }
        }
      }
      item.put("networks", networks);
      String icc = normalizeIcc(info.getIccId());
      // When getIccId is missing or fails normalization, the per-subscription serial number is
      // tried. A SIM with neither gets no key field.
      if (icc == null) {
        try {
          icc = normalizeIcc(ctx.getSystemService(TelephonyManager.class).createForSubscriptionId(info.getSubscriptionId()).getSimSerialNumber());
        } catch (Exception ignored) {
        }
      }
      if (icc != null) {
        // The key is "sim_" plus 64 lowercase hex digits of SHA-256 over the salt, a colon and the
        // ICC ID, 68 characters in all.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((identitySalt + ":" + icc).getBytes(StandardCharsets.UTF_8));
        StringBuilder key = new StringBuilder("sim_");
        for (byte value : digest) {
          key.append(String.format(Locale.ROOT, "%02x", value & 0xFF));
        }
        item.put("key", key.toString());
      }
      result.put(item);
    }
    System.out.println("MULTIROUTE_SIM=" + result);
  }

  // Seam: where the salt file lives; tests point it into the stand-in device's state folder.
  static String identityDirectory = "/data/adb/multiroute";

  private static String sharedIdentitySalt() throws Exception {
    // The exclusive file lock covers the emptiness check, the write and the read, so two runs
    // starting together cannot both write a salt.
    File directory = new File(identityDirectory);
    if (!directory.isDirectory() && !directory.mkdirs()) throw new IOException("Cannot create identity directory");
    File file = new File(directory, "cellular_identity");
    try (RandomAccessFile writer = new RandomAccessFile(file, "rw");
         FileLock lock = writer.getChannel().lock()) {
      // Clears read and write for everyone, then grants both to the owner only. Any refused change
      // aborts with an IOException before the salt is read.
      if (!file.setReadable(false, false) || !file.setWritable(false, false)
          || !file.setReadable(true, true) || !file.setWritable(true, true)) {
        throw new IOException("Cannot protect identity salt");
      }
      // Only an empty file gets a new random UUID of 36 ASCII characters. The first line must
      // match 36 lowercase hex digits and hyphens, or an IOException is thrown.
      if (writer.length() == 0) writer.write(UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII));
      writer.seek(0);
      String salt = writer.readLine();
      if (salt == null || !salt.matches("[0-9a-f-]{36}")) throw new IOException("Invalid identity salt");
      return salt;
    }
  }

  private static String normalizeIcc(String value) {
    if (value == null) return null;
    // Trailing F padding is removed after uppercasing, and the rest must be 89 followed by 16 to
    // 20 hex digits. For example, 89 plus 18 digits with FF padding becomes 20 characters and
    // passes, while 89 plus 15 digits returns null.
    value = value.trim().toUpperCase(Locale.ROOT).replaceAll("F+$", "");
    return value.matches("89[0-9A-F]{16,20}") ? value : null;
  }

  public static boolean isUsableSubscription(SubscriptionInfo info) {
    if (info == null) return false;
    boolean nonTerrestrial = false;
    try {
      // Where isOnlyNonTerrestrialNetwork is missing or fails, the subscription counts as
      // terrestrial.
      Object value = SubscriptionInfo.class.getMethod("isOnlyNonTerrestrialNetwork").invoke(info);
      nonTerrestrial = value instanceof Boolean && ((Boolean) value).booleanValue();
    } catch (Throwable ignored) {
    }
    return info.getSubscriptionId() >= 0 && info.getSimSlotIndex() >= 0 && !nonTerrestrial;
  }

  public static void addUsableSubscriptions(LinkedHashMap<Integer, SubscriptionInfo> usable, List<SubscriptionInfo> infos) {
    if (infos == null) return;
    // putIfAbsent keeps the first entry seen for each subscription ID, so earlier sources win over
    // later ones.
    for (SubscriptionInfo info : infos) if (isUsableSubscription(info)) usable.putIfAbsent(info.getSubscriptionId(), info);
  }

  public static ArrayList<SubscriptionInfo> collectActiveSubscriptions(SubscriptionManager manager) {
    SubscriptionManager current = manager;
    try {
      Object profile = SubscriptionManager.class.getMethod("createForAllUserProfiles").invoke(manager);
      if (profile instanceof SubscriptionManager) current = (SubscriptionManager) profile;
    } catch (Throwable ignored) {
    }
    LinkedHashMap<Integer, SubscriptionInfo> usable = new LinkedHashMap<>();
    List<SubscriptionInfo> list = null;
    try {
      Object fullList = SubscriptionManager.class.getMethod("getCompleteActiveSubscriptionInfoList").invoke(current);
      if (fullList instanceof List<?>) list = (List<SubscriptionInfo>) fullList;
    } catch (Throwable ignored) {
    }
    // Sources are tried in order. First the complete active list from the all-profiles manager,
    // then from the given manager. The plain active lists are used only if nothing usable was
    // found.
    if (list == null && current != manager) {
      try {
        Object fullList = SubscriptionManager.class.getMethod("getCompleteActiveSubscriptionInfoList").invoke(manager);
        if (fullList instanceof List<?>) list = (List<SubscriptionInfo>) fullList;
      } catch (Throwable ignored) {
      }
    }
    addUsableSubscriptions(usable, list);
    if (usable.isEmpty()) {
      addUsableSubscriptions(usable, current.getActiveSubscriptionInfoList());
      if (usable.isEmpty() && current != manager) {
        addUsableSubscriptions(usable, manager.getActiveSubscriptionInfoList());
      }
    }
    // Slots 0 to 3 are probed last, adding any usable subscription not yet seen. Errors for a
    // single slot are ignored.
    for (int slot = 0; slot < 4; slot++) {
      try {
        SubscriptionInfo info = current.getActiveSubscriptionInfoForSimSlotIndex(slot);
        if (isUsableSubscription(info)) usable.putIfAbsent(info.getSubscriptionId(), info);
      } catch (Throwable ignored) {
      }
    }
    ArrayList<SubscriptionInfo> result = new ArrayList<>(usable.values());
    result.sort(new SubscriptionComparator((byte) 1));
    return result;
  }

  public static boolean isNetworkForSubscription(ConnectivityManager cm, Network network, int subId) {
    if (cm == null || network == null || subId < 0) return false;
    try {
      NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
      LinkProperties properties = cm.getLinkProperties(network);
      // A network counts only if it is cellular, has the internet capability and an interface
      // name, and carries a TelephonyNetworkSpecifier with the same subId. Any exception gives
      // false.
      if (capabilities == null || properties == null || properties.getInterfaceName() == null
          || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
          || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false;
      Object specifier = NetworkCapabilities.class.getMethod("getNetworkSpecifier").invoke(capabilities);
      return specifier instanceof TelephonyNetworkSpecifier && ((TelephonyNetworkSpecifier) specifier).getSubscriptionId() == subId;
    } catch (Throwable ignored) {
      return false;
    }
  }
}

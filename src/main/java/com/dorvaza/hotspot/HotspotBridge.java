/*
 * Root program the app runs with app_process (StatusManager.runHotspotCommand) to read and save the
 * soft-AP configuration through WifiManager and to start and stop tethering through
 * TetheringManager, as a system-privileged caller may. Commands:
 *   get-config                  one JSON line: ssid, passphrase, securityType, bands, hiddenSsid,
 *                               autoShutdownEnabled, shutdownTimeoutMillis, maxNumberOfClients
 *   set-config <base64 JSON>    the same keys; saves them over the current configuration
 *   start-tethering <type>      type wifi, usb, bluetooth or ethernet
 *   stop-tethering <type>
 * Success prints a result line; a failure prints one line "ERR:<reason>", whose markers
 * (tethering_failed_code_<n>, startTethering_timeout, setSoftApConfiguration_returned_false)
 * StatusManager.toReasonCode maps to its reason keys.
 */
package com.dorvaza.hotspot;

import android.content.Context;
import android.net.TetheringManager;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HotspotBridge {

  public static void main(String[] args) throws Exception {
    if (args.length == 0) {
      System.out.println("ERR:usage");
      return;
    }
    Context ctx = systemContext();
    switch (args[0]) {
      case "get-config":
        System.out.println(toJson(ctx.getSystemService(WifiManager.class).getSoftApConfiguration()));
        break;
      case "set-config":
        setConfig(ctx, args.length > 1 ? args[1] : "");
        break;
      case "start-tethering":
        startTethering(ctx, tetherType(args));
        break;
      case "stop-tethering":
        ctx.getSystemService(TetheringManager.class).stopTethering(tetherType(args));
        System.out.println("OK");
        break;
      default:
        System.out.println("ERR:unknown_command_" + args[0]);
    }
  }

  /**
   * The running process's application where there is one (an app process), else a system context
   * from a new system ActivityThread, as an app_process program gets it.
   */
  private static Context systemContext() throws Exception {
    Class<?> activityThread = Class.forName("android.app.ActivityThread");
    Context app = (Context) activityThread.getMethod("currentApplication").invoke(null);
    if (app != null) {
      return app;
    }
    Looper.prepareMainLooper();
    Object thread = activityThread.getMethod("systemMain").invoke(null);
    return (Context) activityThread.getMethod("getSystemContext").invoke(thread);
  }

  private static JSONObject toJson(SoftApConfiguration config) throws Exception {
    JSONObject json = new JSONObject();
    json.put("ssid", config.getSsid() != null ? config.getSsid() : "");
    json.put("passphrase", config.getPassphrase() != null ? config.getPassphrase() : "");
    json.put("securityType", config.getSecurityType());
    JSONArray bands = new JSONArray();
    for (int band : config.getBands()) {
      bands.put(band);
    }
    json.put("bands", bands);
    json.put("hiddenSsid", config.isHiddenSsid());
    json.put("autoShutdownEnabled", config.isAutoShutdownEnabled());
    json.put("shutdownTimeoutMillis", config.getShutdownTimeoutMillis());
    json.put("maxNumberOfClients", config.getMaxNumberOfClients());
    return json;
  }

  /** Decodes the base64 JSON the app sends and saves it over the current configuration. */
  private static void setConfig(Context ctx, String encoded) throws Exception {
    JSONObject json = new JSONObject(new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8));
    WifiManager wifiManager = ctx.getSystemService(WifiManager.class);
    SoftApConfiguration.Builder builder = new SoftApConfiguration.Builder(wifiManager.getSoftApConfiguration());
    int securityType = json.getInt("securityType");
    builder.setSsid(json.getString("ssid"));
    // An open network takes no passphrase.
    builder.setPassphrase(securityType == SoftApConfiguration.SECURITY_TYPE_OPEN ? null : json.getString("passphrase"), securityType);
    JSONArray bandsJson = json.getJSONArray("bands");
    int[] bands = new int[bandsJson.length()];
    for (int i = 0; i < bands.length; i++) {
      bands[i] = bandsJson.getInt(i);
    }
    builder.setBands(bands);
    builder.setHiddenSsid(json.getBoolean("hiddenSsid"));
    builder.setAutoShutdownEnabled(json.getBoolean("autoShutdownEnabled"));
    builder.setShutdownTimeoutMillis(json.getLong("shutdownTimeoutMillis"));
    builder.setMaxNumberOfClients(json.getInt("maxNumberOfClients"));
    if (!wifiManager.setSoftApConfiguration(builder.build())) {
      System.out.println("ERR:setSoftApConfiguration_returned_false");
      return;
    }
    System.out.println("OK");
  }

  /** Starts tethering of the type and waits up to 15 s for the tethering service's answer. */
  private static void startTethering(Context ctx, int type) throws Exception {
    CountDownLatch done = new CountDownLatch(1);
    AtomicInteger error = new AtomicInteger(-1);
    ctx.getSystemService(TetheringManager.class).startTethering(
        new TetheringManager.TetheringRequest.Builder(type).setShouldShowEntitlementUi(false).build(),
        Runnable::run,
        new TetheringManager.StartTetheringCallback() {
          @Override
          public void onTetheringStarted() {
            error.set(TetheringManager.TETHER_ERROR_NO_ERROR);
            done.countDown();
          }

          @Override
          public void onTetheringFailed(int code) {
            error.set(code);
            done.countDown();
          }
        });
    if (!done.await(15, TimeUnit.SECONDS)) {
      System.out.println("ERR:startTethering_timeout");
    } else if (error.get() != TetheringManager.TETHER_ERROR_NO_ERROR) {
      System.out.println("ERR:tethering_failed_code_" + error.get());
    } else {
      System.out.println("OK");
    }
  }

  private static int tetherType(String[] args) {
    switch (args.length > 1 ? args[1] : "wifi") {
      case "usb":
        return TetheringManager.TETHERING_USB;
      case "bluetooth":
        return TetheringManager.TETHERING_BLUETOOTH;
      case "ethernet":
        return TetheringManager.TETHERING_ETHERNET;
      default:
        return TetheringManager.TETHERING_WIFI;
    }
  }
}

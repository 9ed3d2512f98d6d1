/*
 * Gathers three counts from suppliers, plus the process id, elapsed realtime and wall-clock time,
 * into one semicolon-separated key=value string. It then writes the module state to a global
 * setting, two system properties and a world-readable file. Each channel sits in its own try
 * block, so a failure in one is logged or ignored and the others still run. The system context,
 * needed only for the settings channel, is fetched from ActivityThread through reflection on every
 * publish.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import com.dorvaza.hook.MultiRouteModule;

import io.github.libxposed.api.XposedInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

/**
 * 模块状态发布器
 * 
 * 负责将模块状态信息发布到多个 IPC 通道，供 App 进程读取。
 */
public final class ModuleStatePublisher {
    /**
     * Serves as the logger for every channel; the constructor fills it from the module host.
     */
    public final XposedInterface xposedInterface;

    /**
     * All three suppliers are read afresh on each publish and must return a Number. These calls
     * sit outside any try block, so a null or non-numeric result throws before any channel is
     * written.
     */
    public final Function0 coreSupplier;
    public final Function0 slaveSupplier;
    public final Function0 dualSupplier;

    public ModuleStatePublisher(MultiRouteModule host, Function0 core, Function0 slave, Function0 dual) {
        this.xposedInterface = host;
        this.coreSupplier = core;
        this.slaveSupplier = slave;
        this.dualSupplier = dual;
    }

    /**
     * 发布 App 进程可读的状态数据
     * 
     * 写入 4 个通道:
     * 1. Settings.Global multiroute_module_state
     * 2. System Property sys.multiroute.state
     * 3. /data/system/multiroute_active - 文件通道
     * 4. System Property sys.multiroute.active - 简单活跃标志
     * 
     * @param tag   日志标签
     * @param stage 当前阶段
     */
    public final void publishState(String tag, String stage) {
        int coreCount = ((Number) this.coreSupplier.invoke()).intValue();
        int slaveCount = ((Number) this.slaveSupplier.invoke()).intValue();
        int dualCount = ((Number) this.dualSupplier.invoke()).intValue();

        int pid = android.os.Process.myPid();
        long bootTime = SystemClock.elapsedRealtime();
        long timestamp = System.currentTimeMillis();

        // Counts of 2, 1 and 0 appear as cs=2;slave=1;dual=0 after the boot and ts fields, and the
        // stage comes last.
        String statusString = "v=1;pid=" + pid + ";ver=10347;bid=cbf33de;boot=" + bootTime + ";ts="
                + timestamp + ";cs=" + coreCount + ";slave=" + slaveCount + ";dual=" + dualCount + ";stage="
                + stage;

        // 尝试获取系统上下文
        Context systemContext = null;
        try {
            // Reflection is needed because ActivityThread is hidden platform API. If the thread or
            // its system context is missing, or any call throws, systemContext stays null.
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Object thread = atClass.getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                Object ctx = atClass.getMethod("getSystemContext").invoke(thread);
                if (ctx instanceof Context) {
                    systemContext = (Context) ctx;
                }
            }
        } catch (Throwable ignored) {
        }

        // 写入 Settings.Global
        try {
            if (systemContext != null) {
                ContentResolver resolver = systemContext.getContentResolver();
                Settings.Global.putString(resolver, "multiroute_module_state", statusString);
            } else {
                // Without a context there is no ContentResolver, so this channel is skipped with a
                // log entry rather than an exception.
                xposedInterface.log(5, "MultiRoute-SystemServer",
                        "[" + tag + "] System context not ready; Settings.Global channel skipped");
            }
        } catch (Throwable e) {
            xposedInterface.log(5, "MultiRoute-SystemServer",
                    "[" + tag + "] Could not publish state to Settings.Global: " + e.getMessage());
        }

        // 写入 sys.multiroute.state
        try {
            // This property receives a separately formatted value from MatcherUtils.format, not
            // the full status string.
            String formattedState = MatcherUtils.format(pid, bootTime, coreCount, slaveCount, dualCount, stage);
            Class<?> spClass = Class.forName("android.os.SystemProperties");
            Method setMethod = spClass.getMethod("set", String.class, String.class);
            setMethod.invoke(null, "sys.multiroute.state", formattedState);
        } catch (Throwable e) {
            xposedInterface.log(5, "MultiRoute-SystemServer",
                    "[" + tag + "] Could not publish state property: " + e.getMessage());
        }

        // 写入文件通道
        try {
            File activeFile = new File("/data/system/multiroute_active");
            Charset charset = Charsets.UTF_8;
            // The stream truncates and rewrites the file on every publish. Try-with-resources
            // closes it even when the write fails.
            try (FileOutputStream fos = new FileOutputStream(activeFile)) {
                fos.write(statusString.getBytes(charset));
            }
            // Permissions are set after writing: readable by everyone, writable by the owner only.
            // The boolean results of these calls are not checked.
            activeFile.setReadable(true, false);
            activeFile.setWritable(true, true);
        } catch (Throwable e) {
            xposedInterface.log(5, "MultiRoute-SystemServer",
                    "[" + tag + "] Could not write /data/system/multiroute_active: " + e.getMessage());
        }

        // sys.multiroute.active
        // 写入简单活跃标志
        try {
            // A failure to set the simple flag is swallowed without any log entry.
            Class<?> spClass = Class.forName("android.os.SystemProperties");
            Method setMethod = spClass.getMethod("set", String.class, String.class);
            setMethod.invoke(null, "sys.multiroute.active", "1");
        } catch (Throwable ignored) {
        }

        // This summary is logged after all four attempts, so it appears even when some channels
        // failed.
        xposedInterface.log(4, "MultiRoute-SystemServer", "[" + tag + "] Published module state (" + stage + "): "
                .concat(statusString));
    }
}

/*
 * Coroutine body with two modes over ChannelRepository's ConfigStore: mode 0 loads everything
 * stored and mode 1 erases the stored config. Loading reads four files in turn, each under
 * ConfigStore.LOCK, and most read or parse failures become a null or empty value instead of an
 * error. The four values are returned together as a ConfigResult. Erasing deletes the config file
 * and removes a keystore entry under the same lock. invoke and create pass the mode along, so a
 * new instance always repeats the mode of the one it came from.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import java.io.FileNotFoundException;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import kotlin.collections.builders.MapBuilder;

public final class ConfigReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects loading and any other value selects erasing, both in create and in invokeSuspend.
     */
    public final byte mode;
    public final ChannelRepository repository;

    public ConfigReader(ChannelRepository channelRepository, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.repository = channelRepository;
    }

    private Object readConfig(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any file is touched.
            kotlin.ResultKt.throwOnFailure(obj);
            ConfigStore configStore = this.repository.store;
            configStore.getClass();
            ConfigPair pair = null;
            VpnType vpnType = null;
            // The config file yields a ConfigPair only when it is readable, parses as JSON, has
            // version 1 and holds mappings, port and group. Any miss leaves pair null.
            synchronized (ConfigStore.LOCK) {
                Object textResult;
                try {
                    byte[] bytes = configStore.configFile.readFully();
                    bytes.getClass();
                    textResult = new String(bytes, Charsets.UTF_8);
                } catch (Throwable e) {
                    textResult = kotlin.ResultKt.createFailure(e);
                }
                // A caught exception becomes a Failure, and this cast turns it into null so that
                // the next stage is skipped.
                String text = (String) (textResult instanceof kotlin.Result.Failure ? null : textResult);
                if (text != null) {
                    Object jsonResult;
                    try {
                        jsonResult = new JSONObject(text);
                    } catch (Throwable e) {
                        jsonResult = kotlin.ResultKt.createFailure(e);
                    }
                    JSONObject config = (JSONObject) (jsonResult instanceof kotlin.Result.Failure ? null : jsonResult);
                    // optInt returns 0 when version is absent or not numeric, so such files give
                    // no pair, just like any version other than 1.
                    if (config != null && config.optInt("version") == 1) {
                        Object groupResult;
                        try {
                            JSONObject mappingsJson = config.getJSONObject("mappings");
                            MapBuilder prefsBuilder = new MapBuilder();
                            // If getString throws for any single entry, the catch below discards
                            // the whole group, not just that entry.
                            Iterator<String> keys = mappingsJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                prefsBuilder.put(key, mappingsJson.getString(key));
                            }
                            Map mappings = prefsBuilder.build();
                            int port = config.getInt("port");
                            String group = config.getString("group");
                            group.getClass();
                            groupResult = new ConfigGroup(port, group, mappings);
                        } catch (Throwable e) {
                            groupResult = kotlin.ResultKt.createFailure(e);
                        }
                        ConfigGroup configGroup = (ConfigGroup) (groupResult instanceof kotlin.Result.Failure ? null : groupResult);
                        if (configGroup != null) {
                            Object secretResult;
                            try {
                                // A failed secret read still produces a pair, with a null secret,
                                // as long as the group parsed.
                                secretResult = ConfigStore.readUpstreamSecret(config);
                            } catch (Throwable e) {
                                secretResult = kotlin.ResultKt.createFailure(e);
                            }
                            pair = new ConfigPair(configGroup, (String) (secretResult instanceof kotlin.Result.Failure ? null : secretResult));
                        }
                    }
                }
            }
            ConfigStore configStore2 = this.repository.store;
            configStore2.getClass();
            Map map;
            readPrimary:
            {
                // For the primary map, a missing file gives null while unparseable JSON gives an
                // empty map, so the two cases stay distinguishable. Other exceptions from
                // readFully are not caught here and leave readConfig through sneakyThrow.
                synchronized (ConfigStore.LOCK) {
                    byte[] bytes;
                    try {
                        bytes = configStore2.primaryMapFile.readFully();
                    } catch (FileNotFoundException e) {
                        map = null;
                        break readPrimary;
                    }
                    Object mapResult;
                    try {
                        bytes.getClass();
                        JSONObject jsonObject = new JSONObject(new String(bytes, Charsets.UTF_8));
                        MapBuilder prefsBuilder2 = new MapBuilder();
                        Iterator<String> keys2 = jsonObject.keys();
                        keys2.getClass();
                        while (keys2.hasNext()) {
                            String key = keys2.next();
                            String value = jsonObject.getString(key);
                            key.getClass();
                            // Entries whose key or value is blank are dropped silently, while the
                            // rest of the object is kept.
                            if (!StringsKt.isBlank(key)) {
                                value.getClass();
                                if (!StringsKt.isBlank(value)) {
                                    prefsBuilder2.put(key, value);
                                }
                            }
                        }
                        mapResult = prefsBuilder2.build();
                    } catch (Throwable e) {
                        mapResult = kotlin.ResultKt.createFailure(e);
                    }
                    map = (Map) (mapResult instanceof kotlin.Result.Failure ? MapsKt.emptyMap() : mapResult);
                }
            }
            ConfigStore configStore3 = this.repository.store;
            configStore3.getClass();
            Map map2;
            synchronized (ConfigStore.LOCK) {
                readSecondary:
                {
                    byte[] bytes;
                    try {
                        // Unlike the primary map, a missing secondary file gives an empty map, so
                        // map2 is never null.
                        bytes = configStore3.secondaryMapFile.readFully();
                    } catch (FileNotFoundException e) {
                        map2 = MapsKt.emptyMap();
                        break readSecondary;
                    }
                    Object mapResult;
                    try {
                        bytes.getClass();
                        JSONObject jsonObject = new JSONObject(new String(bytes, Charsets.UTF_8));
                        MapBuilder prefsBuilder3 = new MapBuilder();
                        Iterator<String> keys3 = jsonObject.keys();
                        keys3.getClass();
                        while (keys3.hasNext()) {
                            String key = keys3.next();
                            String value = jsonObject.getString(key);
                            key.getClass();
                            if (!StringsKt.isBlank(key)) {
                                value.getClass();
                                if (!StringsKt.isBlank(value)) {
                                    prefsBuilder3.put(key, value);
                                }
                            }
                        }
                        mapResult = prefsBuilder3.build();
                    } catch (Throwable e) {
                        mapResult = kotlin.ResultKt.createFailure(e);
                    }
                    map2 = (Map) (mapResult instanceof kotlin.Result.Failure ? MapsKt.emptyMap() : mapResult);
                }
            }
            ConfigStore configStore4 = this.repository.store;
            configStore4.getClass();
            synchronized (ConfigStore.LOCK) {
                Object nameResult;
                try {
                    // The file content must equal a VpnType constant name exactly, including case
                    // and any surrounding whitespace. Otherwise vpnType stays null.
                    byte[] bytes = configStore4.vpnTypeFile.readFully();
                    bytes.getClass();
                    nameResult = new String(bytes, Charsets.UTF_8);
                } catch (Throwable e) {
                    nameResult = kotlin.ResultKt.createFailure(e);
                }
                String str = (String) (nameResult instanceof kotlin.Result.Failure ? null : nameResult);
                if (str != null) {
                    Object match = null;
                    Iterator it2 = java.util.Arrays.asList(VpnType.values()).iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (Intrinsics.areEqual(((VpnType) next).name(), str)) {
                            match = next;
                            break;
                        }
                    }
                    vpnType = (VpnType) match;
                }
            }
            // Each of the four values may be absent on its own; a parse failure in one file does
            // not stop the later reads.
            return new ConfigResult(pair, map, map2, vpnType);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // Mode 0 returns what invokeSuspend produced, the ConfigResult. Other modes
                // discard that result and return Unit.
                return ((ConfigReader) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((ConfigReader) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.mode;
        ChannelRepository channelRepository = this.repository;
        switch (b) {
            case 0:
                return new ConfigReader(channelRepository, continuation, (byte) 0);
            default:
                return new ConfigReader(channelRepository, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                return readConfig(obj);
            default:
                // Erasing takes the same lock as the reads, so no load runs in the middle of a
                // delete.
                kotlin.ResultKt.throwOnFailure(obj);
                ConfigStore configStore5 = this.repository.store;
                configStore5.getClass();
                synchronized (ConfigStore.LOCK) {
                    configStore5.configFile.delete();
                    // If the base file still exists after delete, this throws
                    // IllegalStateException, and leaving the synchronized block releases the lock.
                    if (configStore5.configFile.getBaseFile().exists()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    try {
                        // Keystore errors are swallowed, so a missing or unloadable keystore does
                        // not fail the erase once the file is gone.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        if (keyStore.containsAlias("multiroute-proxy-upstream-secret-v1")) {
                            keyStore.deleteEntry("multiroute-proxy-upstream-secret-v1");
                        }
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions from the file reads without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

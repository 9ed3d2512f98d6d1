/*
 * Fills a content scope with sections in a fixed order: an optional header, the hotspot result
 * sections, the proxy and VPN proxy lists, a configure block and, when the result has a source, a
 * source block plus a generated outbound snippet. The snippet is built from the source's rules as
 * distinct (outbound tag, interface) pairs. It is rendered as JSON or YAML depending on the
 * connected provider's request type. The mutable states, coroutine scope, context and clipboard
 * host are not read here; they are only handed on to the section lambdas.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class OutboundConfigGenerator implements Function1 {
   public final ChannelEntry config;
   public final HotspotResult resolved;
   public final ArrayList proxies;
   public final ArrayList vpnProxies;
   public final GatewayPreviewRow scope;
   public final List names;
   public final State resources;
   public final Function0 tunnel;
   public final ConnectedState provider;
   public final MutableState sourceBlock;
   public final MutableState outboundBlock;
   public final CoroutineScope jsonConfig;
   public final Context appContext;
   public final ClipboardHost dispatcher;
   public final MutableState finishBlock;

   public OutboundConfigGenerator(ChannelEntry config, HotspotResult resolved, ArrayList proxies, ArrayList vpnProxies, GatewayPreviewRow scope, List names, State resources, Function0 tunnel, ConnectedState provider, MutableState sourceBlock, MutableState outboundBlock, CoroutineScope jsonConfig, Context appContext, ClipboardHost dispatcher, MutableState finishBlock) {
      this.config = config;
      this.resolved = resolved;
      this.proxies = proxies;
      this.vpnProxies = vpnProxies;
      this.scope = scope;
      this.names = names;
      this.resources = resources;
      this.tunnel = tunnel;
      this.provider = provider;
      this.sourceBlock = sourceBlock;
      this.outboundBlock = outboundBlock;
      this.jsonConfig = jsonConfig;
      this.appContext = appContext;
      this.dispatcher = dispatcher;
      this.finishBlock = finishBlock;
   }

   @Override
   public Object invoke(Object item) {
      try {
         LazyListScope listScope = (LazyListScope)item;
         String snippet = null;
         listScope.getClass();
         if (this.config != null) {
            // The header is added only when a channel entry is present, and it shares names and
            // resources with the proxy item rows.
            ConfigHeaderBlock headerBlock = new ConfigHeaderBlock(this.scope, this.config, this.names, this.resources, (byte)4);
            listScope.item(null, null, (Function3) new ComposableLambdaImpl(508986975, true, headerBlock));
         }

         // The first hotspot section is always added; sections 2 and 3 follow only when their
         // entry lists are non-empty.
         HotspotSectionLambda section = new HotspotSectionLambda(this.resolved, (byte)1);
         listScope.item(null, null, (Function3) new ComposableLambdaImpl(162497434, true, section));
         if (!this.resolved.primaryEntries.isEmpty()) {
            section = new HotspotSectionLambda(this.resolved, (byte)2);
            listScope.item(null, null, (Function3) new ComposableLambdaImpl(-915259256, true, section));
         }

         if (!this.resolved.secondaryEntries.isEmpty()) {
            section = new HotspotSectionLambda(this.resolved, (byte)3);
            listScope.item(null, null, (Function3) new ComposableLambdaImpl(-1086098713, true, section));
         }

         if (!this.proxies.isEmpty()) {
            listScope.item(null, null, (Function3) EffectRunner.PROXY_SECTION);
            // The size, the key factory and the item lambda are all built from the same list. The
            // trailing byte picks the variant: 4 and 0 here, against 5 and 1 for VPN proxies.
            ItemListFactory proxyKeys = new ItemListFactory(this.proxies, (byte)4);
            ItemListLambda proxyItems = new ItemListLambda(this.proxies, this.names, this.resources, (byte)0);
            listScope.addList(this.proxies.size(), null, proxyKeys, new ComposableLambdaImpl(802480018, true, proxyItems));
         }

         if (!this.vpnProxies.isEmpty()) {
            listScope.item(null, null, (Function3) EffectRunner.VPN_SECTION);
            ItemListFactory vpnKeys = new ItemListFactory(this.vpnProxies, (byte)5);
            ItemListLambda vpnItems = new ItemListLambda(this.vpnProxies, this.names, this.resources, (byte)1);
            listScope.addList(this.vpnProxies.size(), null, vpnKeys, new ComposableLambdaImpl(802480018, true, vpnItems));
         }

         ConfigureLambda configure = new ConfigureLambda(this.tunnel, (byte)1);
         // The configure section is always present; it and the source and outbound-ref sections
         // below are keyed by string, unlike the earlier sections.
         listScope.item("configure", null, (Function3) new ComposableLambdaImpl(1115740931, true, configure));
         RuleResult source = this.resolved.source;
         if (source != null) {
            ComposeBlock sourceContent = new ComposeBlock(this.sourceBlock, source, (byte)15);
            listScope.item("source", null, (Function3) new ComposableLambdaImpl(1319882459, true, sourceContent));
            VpnType requestType = this.provider.requestType;
            // getClass makes a null request type fail with NullPointerException before any rule is
            // read.
            requestType.getClass();
            Iterable rules = source.rules;
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
            Iterator ruleIterator = rules.iterator();

            while(ruleIterator.hasNext()) {
               RuleRecord rule = (RuleRecord)ruleIterator.next();
               // Each rule contributes one pair of its outbound tag and interface name before
               // duplicates are dropped.
               pairs.add(new Pair(rule.outboundTag, rule.interfaceName));
            }

            // Duplicate pairs collapse, so two rules with tag proxy-a on wlan1 produce a single
            // snippet entry. The final order comes from the sorted copy and then the comparator
            // chain.
            List distinct = CollectionsKt.toList(CollectionsKt.toMutableSet(pairs));
            ComparatorByKind byKind = new ComparatorByKind((byte)1);
            List entries = CollectionsKt.sortedWith(distinct, new ThenComparator(byKind, (byte)2));
            // With no pairs, snippet stays null and no outbound-ref section is added.
            if (!entries.isEmpty()) {
               switch (requestType.ordinal()) {
                  case 0: {
                     // JSON outbounds with a bound interface per tag.
                     JSONArray outboundsArray = new JSONArray();
                     Iterator iterator = entries.iterator();
                     while (iterator.hasNext()) {
                        Pair entry = (Pair)iterator.next();
                        String tag = (String)entry.first;
                        String bindInterface = (String)entry.second;
                        outboundsArray.put((new JSONObject()).put("tag", tag).put("bind_interface", bindInterface));
                     }
                     // With an indent of two spaces, one pair renders as an outbounds array
                     // holding {"tag": "proxy-a", "bind_interface": "wlan1"}.
                     snippet = (new JSONObject()).put("outbounds", outboundsArray).toString(2);
                     break;
                  }
                  case 1:
                  case 2: {
                     // YAML proxies list with an interface name per proxy.
                     String header = requestType == VpnType.MIHOMO_ANDROID_VPN ? "# Set interface-name on each matching outbound in your Android VPN config or override:" : "# Set interface-name on each matching outbound in your proxy config or override:";
                     StringBuilder builder = new StringBuilder();
                     builder.append(header);
                     builder.append("\nproxies:\n");
                     Iterator iterator = entries.iterator();

                     while (iterator.hasNext()) {
                        Pair entry = (Pair)iterator.next();
                        String name = (String)entry.first;
                        String iface = (String)entry.second;
                        // JSONObject.quote yields a double-quoted string literal, which YAML also
                        // reads as a quoted scalar. The replace then turns each \/ sequence back
                        // into a plain slash.
                        String quotedName = JSONObject.quote(name);
                        quotedName.getClass();
                        String yamlName = StringsKt.replace(quotedName, "\\/", "/", false);
                        String yamlIface = iface;
                        if (requestType == VpnType.MIHOMO_ANDROID_VPN) {
                           // For MIHOMO_ANDROID_VPN, the interface goes through
                           // HashCombiner.withPrefix with android-vpn: before it is written.
                           yamlIface = HashCombiner.withPrefix("android-vpn:", iface);
                        }

                        // Each entry adds two lines, e.g. - name: "proxy-a" followed by an
                        // indented interface-name: wlan1.
                        builder.append("  - name: " + yamlName);
                        builder.append('\n');
                        builder.append("    interface-name: " + yamlIface);
                        builder.append('\n');
                     }

                     snippet = builder.toString();
                     break;
                  }
                  default: {
                     // An unexpected request type logs and makes invoke return null instead of
                     // Unit.INSTANCE, so no outbound-ref section is added.
                     CoreBridges.noWhenBranchMatched();
                     return null;
                  }
               }
            }

            if (snippet != null) {
               // The snippet is passed to the outbound-ref section lambda together with the
               // states, scope, context and clipboard host.
               OutboundRefLambda outboundRef = new OutboundRefLambda(this.outboundBlock, snippet, this.jsonConfig, this.appContext, this.dispatcher, this.finishBlock);
               listScope.item("outbound-ref", null, (Function3) new ComposableLambdaImpl(630739574, true, outboundRef));
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked JSON exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

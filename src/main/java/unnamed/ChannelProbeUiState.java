/*
 * Holds one immutable snapshot of the channel probe page: the channel list, the probe results,
 * which batch, single, health and DNS probes are running, the backup and failover maps, and the
 * test server config. Nothing is changed in place. copy builds a new snapshot from an existing one
 * plus replacement values, picked field by field with a bit mask. equals, hashCode and toString
 * cover all twelve fields, so two snapshots with equal contents compare equal and print alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.TestServerConfig;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 通道测试/管理页面的状态模型。
 *
 * @property channels 页面所展示的通道列表
 * @property supportedAndroidVpn 适配 Android VPN 的通道，可为空
 * @property testResults 通道测试结果映射表
 * @property isTesting 是否正在执行全部通道的批量测试
 * @property isTestingSingleChannel 是否正在测试单个通道
 * @property isProbingHealth 是否正在做健康探测
 * @property testingChannelIds 当前单独测试中的通道 ID 集合
 * @property probingHealthChannelIds 当前正在做健康探针的通道 ID 集合
 * @property probingDnsChannelIds 当前正在做 DNS 探测的通道 ID 集合
 * @property channelBackups 通道备用映射
 * @property activeFailovers 当前激活中的故障转移
 * @property testServerConfig 探针连接的目标测试服务器配置
 * @constructor 通道测试的状态。
 */
public final class ChannelProbeUiState {
    public final List<NetworkChannel> channels;

    public final NetworkChannel supportedAndroidVpn;

    public final Map<String, String> testResults;

    public final boolean isTesting;

    public final boolean isTestingSingleChannel;

    public final boolean isProbingHealth;

    public final Set<String> testingChannelIds;

    public final Set<String> probingHealthChannelIds;

    public final Set<String> probingDnsChannelIds;

    public final Map<String, String> channelBackups;

    public final Map<String, String> activeFailovers;

    public final TestServerConfig testServerConfig;

    /** The channel recommendation ChannelViewModel.fetchNow renews; null until the first. */
    public final ChannelEnvironment recommendation;

    public final boolean isRecommending;

    /** The network namespace each channel runs in (channel id -> namespace name), for the details dialog. */
    public final Map<String, String> channelNamespaces;

    /**
     * Stores every argument by reference without copying, so later changes to a passed list, set
     * or map show up in this snapshot, in its equals result and in its hashCode.
     */
    public ChannelProbeUiState(List channels, NetworkChannel supportedAndroidVpn, Map testResults, boolean isTesting, boolean isTestingSingleChannel, boolean isProbingHealth, Set testingChannelIds, Set probingHealthChannelIds, Set probingDnsChannelIds, Map channelBackups, Map activeFailovers, TestServerConfig testServerConfig
     ) {
        this(channels, supportedAndroidVpn, testResults, isTesting, isTestingSingleChannel, isProbingHealth, testingChannelIds, probingHealthChannelIds, probingDnsChannelIds, channelBackups, activeFailovers, testServerConfig, null, false);
    }

    public ChannelProbeUiState(List channels, NetworkChannel supportedAndroidVpn, Map testResults, boolean isTesting, boolean isTestingSingleChannel, boolean isProbingHealth, Set testingChannelIds, Set probingHealthChannelIds, Set probingDnsChannelIds, Map channelBackups, Map activeFailovers, TestServerConfig testServerConfig,
                               ChannelEnvironment recommendation, boolean isRecommending) {
        this(channels, supportedAndroidVpn, testResults, isTesting, isTestingSingleChannel, isProbingHealth, testingChannelIds, probingHealthChannelIds, probingDnsChannelIds, channelBackups, activeFailovers, testServerConfig, recommendation, isRecommending, java.util.Collections.emptyMap());
    }

    public ChannelProbeUiState(List channels, NetworkChannel supportedAndroidVpn, Map testResults, boolean isTesting, boolean isTestingSingleChannel, boolean isProbingHealth, Set testingChannelIds, Set probingHealthChannelIds, Set probingDnsChannelIds, Map channelBackups, Map activeFailovers, TestServerConfig testServerConfig,
                               ChannelEnvironment recommendation, boolean isRecommending, Map channelNamespaces) {
        super();
        this.channels = channels;
        this.supportedAndroidVpn = supportedAndroidVpn;
        this.testResults = testResults;
        this.isTesting = isTesting;
        this.isTestingSingleChannel = isTestingSingleChannel;
        this.isProbingHealth = isProbingHealth;
        this.testingChannelIds = testingChannelIds;
        this.probingHealthChannelIds = probingHealthChannelIds;
        this.probingDnsChannelIds = probingDnsChannelIds;
        this.channelBackups = channelBackups;
        this.activeFailovers = activeFailovers;
        this.testServerConfig = testServerConfig;
        this.recommendation = recommendation;
        this.isRecommending = isRecommending;
        this.channelNamespaces = channelNamespaces;
    }

    /** 复制状态；mask 中置位的字段取自原状态，其余取自参数。 */
    public static ChannelProbeUiState copy(ChannelProbeUiState channelProbeUiState,
                                                                                    List channels, NetworkChannel supportedAndroidVpn,
                                                                                    Map testResults, boolean isTesting, boolean isTestingSingleChannel,
                                                                                    boolean isProbingHealth, Set testingChannelIds, Set probingHealthChannelIds,
                                                                                    LinkedHashSet probingDnsChannelIds, Map channelBackups,
                                                                                    Map activeFailovers,
                                                                                    TestServerConfig testServerConfig,
                                                                                    int mask) {
        // Each mask bit stands for one field in declaration order, from 1 for channels up to 2048
        // for testServerConfig. To replace only testResults, pass every bit except 4, that is 4095
        // - 4 = 4091. A mask of 0 takes every field from the arguments and ignores the old state.
        if ((mask & 1) != 0) {
            channels = channelProbeUiState.channels;
        }
        if ((mask & 2) != 0) {
            supportedAndroidVpn = channelProbeUiState.supportedAndroidVpn;
        }
        if ((mask & 4) != 0) {
            testResults = channelProbeUiState.testResults;
        }
        if ((mask & 8) != 0) {
            isTesting = channelProbeUiState.isTesting;
        }
        if ((mask & 16) != 0) {
            isTestingSingleChannel = channelProbeUiState.isTestingSingleChannel;
        }
        if ((mask & 32) != 0) {
            isProbingHealth = channelProbeUiState.isProbingHealth;
        }
        if ((mask & 64) != 0) {
            testingChannelIds = channelProbeUiState.testingChannelIds;
        }
        if ((mask & 128) != 0) {
            probingHealthChannelIds = channelProbeUiState.probingHealthChannelIds;
        }
        // The DNS set goes through a local because the parameter is typed LinkedHashSet while the
        // stored field is any Set, so the old state's value cannot be assigned back to the
        // parameter.
        Set dnsChannelIds;
        if ((mask & 256) != 0) {
            dnsChannelIds = channelProbeUiState.probingDnsChannelIds;
        } else {
            dnsChannelIds = probingDnsChannelIds;
        }
        if ((mask & 512) != 0) {
            channelBackups = channelProbeUiState.channelBackups;
        }
        if ((mask & 1024) != 0) {
            activeFailovers = channelProbeUiState.activeFailovers;
        }
        if ((mask & 2048) != 0) {
            testServerConfig = channelProbeUiState.testServerConfig;
        }
        return new ChannelProbeUiState(channels, supportedAndroidVpn, testResults, isTesting, isTestingSingleChannel, isProbingHealth, testingChannelIds, probingHealthChannelIds, dnsChannelIds, channelBackups, activeFailovers, testServerConfig, channelProbeUiState.recommendation, channelProbeUiState.isRecommending, channelProbeUiState.channelNamespaces);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelProbeUiState)) {
            return false;
        }
        ChannelProbeUiState channelProbeUiState = (ChannelProbeUiState) obj;
        if (this.isRecommending != channelProbeUiState.isRecommending || !Intrinsics.areEqual(this.recommendation, channelProbeUiState.recommendation)
                || !Intrinsics.areEqual(this.channelNamespaces, channelProbeUiState.channelNamespaces)) {
            return false;
        }
        // Compares all twelve fields in constructor order. Booleans use == and the rest use
        // Equality.areEqual, except testServerConfig, which is compared through its own equals.
        return Intrinsics.areEqual(this.channels, channelProbeUiState.channels) && Intrinsics.areEqual(this.supportedAndroidVpn, channelProbeUiState.supportedAndroidVpn) && Intrinsics.areEqual(this.testResults, channelProbeUiState.testResults) && this.isTesting == channelProbeUiState.isTesting && this.isTestingSingleChannel == channelProbeUiState.isTestingSingleChannel && this.isProbingHealth == channelProbeUiState.isProbingHealth && Intrinsics.areEqual(this.testingChannelIds, channelProbeUiState.testingChannelIds) && Intrinsics.areEqual(this.probingHealthChannelIds, channelProbeUiState.probingHealthChannelIds) && Intrinsics.areEqual(this.probingDnsChannelIds, channelProbeUiState.probingDnsChannelIds) && Intrinsics.areEqual(this.channelBackups, channelProbeUiState.channelBackups) && Intrinsics.areEqual(this.activeFailovers, channelProbeUiState.activeFailovers) && this.testServerConfig.equals(channelProbeUiState.testServerConfig);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps so that two swapped values change the result.
        int hashCode = this.channels.hashCode() * 31;
        NetworkChannel networkChannel = this.supportedAndroidVpn;
        // A null supportedAndroidVpn contributes 0; it is the only field here with an explicit
        // null branch.
        int result = (hashCode + (networkChannel == null ? 0 : networkChannel.hashCode())) * 31;
        // The three booleans are mixed in through HashCombiner.combine with 31 as the multiplier,
        // in the order isTesting, isTestingSingleChannel, isProbingHealth.
        int flagsHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.testResults.hashCode() + result) * 31, 31, this.isTesting), 31, this.isTestingSingleChannel), 31, this.isProbingHealth);
        // The three ID sets go through HashCombiner.hashStep one after another, each step taking
        // the running hash from the step before.
        int testingHash = HashCombiner.hashStep(this.testingChannelIds, flagsHash, 31);
        int healthHash = HashCombiner.hashStep(this.probingHealthChannelIds, testingHash, 31);
        int dnsHash = HashCombiner.hashStep(this.probingDnsChannelIds, healthHash, 31);
        int backupsHash = (this.channelBackups.hashCode() + dnsHash) * 31;
        int failoversHash = (this.activeFailovers.hashCode() + backupsHash) * 31;
        // testServerConfig is added last, with no further multiplication; channelNamespaces after it.
        return (this.testServerConfig.hashCode() + failoversHash) * 31 + this.channelNamespaces.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelProbeUiState(channels=");
        sb.append(this.channels);
        sb.append(", supportedAndroidVpn=");
        sb.append(this.supportedAndroidVpn);
        sb.append(", testResults=");
        sb.append(this.testResults);
        sb.append(", isTesting=");
        sb.append(this.isTesting);
        sb.append(", isTestingSingleChannel=");
        // Hands isTestingSingleChannel, isProbingHealth and the labels between them to
        // HashCombiner.appendBooleans; the label order here must stay in step with the appends
        // that follow.
        HashCombiner.appendBooleans(sb, this.isTestingSingleChannel, ", isProbingHealth=", this.isProbingHealth, ", testingChannelIds=");
        sb.append(this.testingChannelIds);
        sb.append(", probingHealthChannelIds=");
        sb.append(this.probingHealthChannelIds);
        sb.append(", probingDnsChannelIds=");
        sb.append(this.probingDnsChannelIds);
        sb.append(", channelBackups=");
        sb.append(this.channelBackups);
        sb.append(", activeFailovers=");
        sb.append(this.activeFailovers);
        sb.append(", testServerConfig=");
        sb.append(this.testServerConfig);
        sb.append(", channelNamespaces=");
        sb.append(this.channelNamespaces);
        sb.append(")");
        return sb.toString();
    }
}

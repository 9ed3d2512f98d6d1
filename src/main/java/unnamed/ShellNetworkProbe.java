/*
 * Coroutine body that collects network diagnostics through a root shell. Mode 0 joins the host
 * list with spaces and hands it to SuHelper.runShellCheck. Mode 1 does four things. It builds a
 * distinct list of interface names and checks tc filters on each in both directions. It asks
 * bpftool which cgroup programs are attached and looks for a watched process via pidof. When that
 * process, a local filter or a tagged program turns up, it counts established connections per
 * interface with ss. Each script reports success by echoing marker lines, and the parsers search
 * for those markers instead of relying on exit codes.
 */
package unnamed;

import kotlin.text.Regex;
import com.dorvaza.util.SuHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import com.dorvaza.data.RouteConfigProvider;
import kotlin.collections.ArraysKt;

public final class ShellNetworkProbe extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList hosts;
   public final byte mode;

   /**
    * The mode byte selects which probe collectProbe runs; hosts is passed unchanged to every copy
    * that create makes.
    */
   public ShellNetworkProbe(ArrayList hosts, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.hosts = hosts;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(mode) {
      case 0:
         // Both branches build a fresh instance bound to the continuation and run its body
         // directly with Unit as the resumed value; the mode travels through create, not through
         // this switch.
         return ((ShellNetworkProbe)this.create(coroutineScope, continuation)).invokeSuspend(unit);
      default:
         return ((ShellNetworkProbe)this.create(coroutineScope, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte mode = this.mode;
      ArrayList hosts = this.hosts;
      switch(mode) {
      case 0:
         // Copies keep the same hosts reference; any non-zero mode comes back as mode 1, which
         // runs the same default branch.
         return new ShellNetworkProbe(hosts, completion, (byte)0);
      default:
         return new ShellNetworkProbe(hosts, completion, (byte)1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
      case 0: {
         // Checks the resumed value for a failure before any shell work starts.
         ResultKt.throwOnFailure(result);
         // Hosts are joined with single spaces into one string, so a list of a and b becomes "a
         // b".
         return SuHelper.runShellCheck(6, 0L, CollectionsKt.joinToString(this.hosts, " ", "", "", -1, "...", null));
      }
      default: {
         ResultKt.throwOnFailure(result);
         // The hotspot's shell holder (the one SuHelper reads the hook beacon with) runs every
         // script below.
         ShellHolder holder = (ShellHolder) SuHelper.shellHolderLazy.getValue();
         RootShell runner = holder.shell;
         ArrayList hosts = this.hosts;
         // Candidate names come from the given hosts and from the holder's shell: the tethering's
         // current upstream interface ("none" when there is none, which is dropped below).
         Sequence hostSource = CollectionsKt.asSequence(hosts);
         Sequence lister = SequencesKt.sequenceOf(SuHelper.getCurrentUpstreamInterface());
         // The combined sequence is flattened, filtered through the safe-name check (the channel
         // id pattern, so the single-quoted shell arguments below stay plain), and stripped of
         // duplicates.
         Sequence interfaces = SequencesKt.distinct(SequencesKt.filter(SequencesKt.plus(hostSource, lister),
               name -> !"none".equals(name) && RouteConfigProvider.SAFE_CHANNEL_REGEX.matches((String) name)));
         // The names are materialized once, so the tc loop and the later interface set both work
         // on the same list.
         Iterable interfaceNames = SequencesKt.toList(interfaces);
         // One probe is added per name, so the list is sized to the name count, or 10 when that
         // count is not known.
         int capacity = CollectionsKt.collectionSizeOrDefault(interfaceNames, 10);
         ArrayList probes = new ArrayList<>(capacity);

         // Inspect tc filters on both directions of every interface.
         for (String name : (Iterable<String>) interfaceNames) {
            // readable starts true and can only be cleared, while the other three start false and
            // can only be set. Each therefore ends up as an AND (readable) or an OR (the rest)
            // across both directions.
            boolean readable = true;
            boolean foreign = false;
            boolean local = false;
            boolean known = false;
            for (String direction : (List<String>) ArraysKt.asList(new String[]{"ingress", "egress"})) {
               String upper = direction.toUpperCase(Locale.ROOT);
               // For egress the marker is "__MR_TC_EGRESS_"; the script appends OK when tc
               // succeeds and ERROR otherwise.
               String marker = "__MR_TC_" + upper + "_";
               // The interface name is wrapped in single quotes inside the shell command, and tc's
               // error output is discarded, so only the echoed marker reports failure.
               List output = RootShell.execLinesDefault(runner,
                     "if tc filter show dev '" + name + "' " + direction + " 2>/dev/null; then echo " + marker
                     + "OK; else echo " + marker + "ERROR; fi", 2L, 4);
               Regex whitespace = BpfPatterns.whitespaceRegex;
               boolean egress = direction.equals("egress");
               Iterator iterator = output.iterator();
               Object statusLine;
               String line;
               // Finds the first line equal to the OK or ERROR marker; if neither appears,
               // statusLine stays null.
               do {
                  if (!iterator.hasNext()) {
                     statusLine = null;
                     break;
                  }
                  statusLine = iterator.next();
                  line = (String) statusLine;
               } while (!Intrinsics.areEqual(line, marker.concat("OK")) && !Intrinsics.areEqual(line, marker.concat("ERROR")));

               TcFilterStatus status;
               // Any outcome other than the OK marker, including a missing marker, yields a status
               // with all four flags false, which clears readable for this interface.
               if (!Intrinsics.areEqual((String) statusLine, marker.concat("OK"))) {
                  status = new TcFilterStatus(false, false, false, false);
               } else {
                  boolean foreignFound = false;
                  boolean localFound = false;
                  boolean knownFound = false;
                  for (String rawLine : (List<String>) output) {
                     // Each line is trimmed and lowercased before splitting on whitespace, so
                     // token comparisons ignore case.
                     String normalized = StringsKt.trim(rawLine).toString().toLowerCase(Locale.ROOT);
                     List tokens = BpfPatterns.whitespaceRegex.split(normalized, 0);
                     int isBpfFilter;
                     // A line counts as a BPF filter when its first token is "filter" and it
                     // contains both "bpf" and "handle"; other lines count only when they match
                     // bpfActionRegex (a bpf action line), and such lines carry no name.
                     if (Intrinsics.areEqual(CollectionsKt.firstOrNull(tokens), "filter") && tokens.contains("bpf")
                           && tokens.contains("handle")) {
                        isBpfFilter = 1;
                     } else {
                        isBpfFilter = 0;
                     }
                     if (isBpfFilter == 0 && !BpfPatterns.bpfActionRegex.matches(normalized)) {
                        continue;
                     }
                     String filterName;
                     if (isBpfFilter != 0) {
                        // The name is the token two places after "handle": in "... handle 0x1 foo
                        // ..." it is "foo". When fewer tokens follow, getOrNull returns null.
                        filterName = (String) CollectionsKt.getOrNull(tokens, tokens.indexOf("handle") + 2);
                     } else {
                        filterName = null;
                     }
                     // Only on egress does a filter named sb_tc_local mark the local filter; such
                     // a line counts as neither known nor foreign.
                     if (egress && Intrinsics.areEqual(filterName, "sb_tc_local")) {
                        localFound = true;
                        continue;
                     }
                     Iterable knownNames = (Iterable) BpfPatterns.ebpfProgramNames;
                     if (filterName != null) {
                        // A trailing ":[*fsobj]" is stripped, so "name:[*fsobj]" is compared as
                        // "name" against the known names.
                        if (StringsKt.endsWith(filterName, ":[*fsobj]", false)) {
                           filterName = filterName.substring(0, filterName.length() - ":[*fsobj]".length());
                        }
                     } else {
                        filterName = null;
                     }
                     // A name in ebpfProgramNames (the system's own tc programs) sets knownFound; every other counted line,
                     // including regex-only lines whose name is null, sets foreignFound.
                     if (CollectionsKt.contains(knownNames, filterName)) {
                        knownFound = true;
                        continue;
                     }
                     foreignFound = true;
                  }
                  status = new TcFilterStatus(true, foreignFound, localFound, knownFound);
               }

               // readable survives only if both directions were readable.
               if (readable && status.readable) {
                  readable = true;
               } else {
                  readable = false;
               }
               // foreign, local and known become true if either direction reported them.
               if (!foreign && !status.foreignFilterFound) {
                  foreign = false;
               } else {
                  foreign = true;
               }
               if (!local && !status.localFilterFound) {
                  local = false;
               } else {
                  local = true;
               }
               if (!known && !status.knownFilterFound) {
                  known = false;
               } else {
                  known = true;
               }
            }
            // Probes are added in the same order as interfaceNames.
            probes.add(new InterfaceProbe(name, readable, foreign, local, known));
         }

         // The script echoes a running marker for each of up to four pids that pidof returns. It
         // stops with a cgroup-program marker at the first pid whose fdinfo entries show the
         // prog_type value the grep matches.
         List singBoxOutput = RootShell.execLinesDefault(runner,
               "for p in $(pidof sing-box 2>/dev/null | cut -d ' ' -f 1-4); do echo __MR_SB_RUNNING; if grep -qE '^prog_type:[[:space:]]*18$' /proc/\"$p\"/fdinfo/* 2>/dev/null; then echo __MR_SB_CGROUP_PROGRAM; break; fi; done",
               2L, 4);
         // Exactly one marker ends the output: UNAVAILABLE when bpftool is missing, AVAILABLE
         // after a successful cgroup listing (whose lines come first), and ERROR otherwise.
         List bpftoolOutput = RootShell.execLinesDefault(runner,
               "if ! command -v bpftool >/dev/null 2>&1; then echo __MR_BPFTool_UNAVAILABLE; elif bpftool cgroup show /sys/fs/cgroup effective 2>/dev/null; then echo __MR_BPFTool_AVAILABLE; else echo __MR_BPFTool_ERROR; fi",
               3L, 4);
         Regex whitespace = BpfPatterns.whitespaceRegex;
         boolean empty = bpftoolOutput.isEmpty();
         BpfToolStatus available = BpfToolStatus.AVAILABLE;
         BpfToolStatus bpfStatus;
         // The checks run in a fixed order: UNAVAILABLE wins over AVAILABLE, and ERROR is chosen
         // when neither appears, including for empty output.
         detect: {
            checkUnavailable: {
               if (!empty) {
                  Iterator iterator = bpftoolOutput.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        break checkUnavailable;
                     }
                  } while (!Intrinsics.areEqual((String) iterator.next(), "__MR_BPFTool_UNAVAILABLE"));
                  bpfStatus = BpfToolStatus.UNAVAILABLE;
                  break detect;
               }
            }
            checkAvailable: {
               if (!bpftoolOutput.isEmpty()) {
                  Iterator iterator = bpftoolOutput.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        break checkAvailable;
                     }
                  } while (!Intrinsics.areEqual((String) iterator.next(), "__MR_BPFTool_AVAILABLE"));
                  bpfStatus = available;
                  break detect;
               }
            }
            bpfStatus = BpfToolStatus.ERROR;
         }

         // Classify the cgroup programs that bpftool reports as attached.
         ProbeCounts counts;
         // Without a successful listing, all counts stay zero and only the status is kept.
         if (bpfStatus != available) {
            counts = new ProbeCounts(bpfStatus, 0, 0, 0, false);
         } else {
            int unmatched = 0;
            int knownCount = 0;
            int tagged = 0;
            for (String rawLine : (List<String>) bpftoolOutput) {
               String line = StringsKt.trim(rawLine).toString();
               List tokens = BpfPatterns.whitespaceRegex.split(line, 0);
               String first = (String) CollectionsKt.firstOrNull(tokens);
               // Only lines whose first token parses as a base-10 integer are treated as program
               // entries, which skips the header and the marker lines.
               if ((first != null ? StringsKt.toIntOrNull(first, 10) : null) != null) {
                  String attachType = (String) CollectionsKt.getOrNull(tokens, 1);
                  if (attachType != null) {
                     // The attach type loses its "cgroup_" prefix and is replaced by its alias
                     // from ebpfAttachNames when one exists; hooks missing from ebpfStatsMapNames
                     // are skipped without being counted.
                     String hookName = StringsKt.removePrefix(attachType, "cgroup_");
                     String alias = (String) BpfPatterns.ebpfAttachNames.get(hookName);
                     if (alias != null) {
                        hookName = alias;
                     }
                     Set expected = (Set) BpfPatterns.ebpfStatsMapNames.get(hookName);
                     if (expected == null) {
                        continue;
                     }
                     // The program name is the last token after the first two, or null when there
                     // are only two tokens.
                     String programName = (String) CollectionsKt.lastOrNull(CollectionsKt.drop(tokens, 2));
                     // On a tracked hook, an expected name counts as known, the hook's socket
                     // program name counts as tagged, and anything else counts as unmatched.
                     if (CollectionsKt.contains((Iterable) expected, programName)) {
                        knownCount++;
                        continue;
                     }
                     if (programName != null && programName.equals(BpfPatterns.ebpfSocketProgramNames.get(hookName))) {
                        tagged++;
                        continue;
                     }
                     unmatched++;
                  }
               }
            }
            counts = new ProbeCounts(bpfStatus, unmatched, knownCount, tagged, false);
         }

         boolean cgroupProgram = singBoxOutput.contains("__MR_SB_CGROUP_PROGRAM");
         BpfToolStatus countsStatus = counts.status;
         int unmatchedCount = counts.unmatched;
         int knownTotal = counts.known;
         int taggedCount = counts.tagged;
         // The counts are rebuilt with one addition: whether the process script found the
         // cgroup-program marker.
         ProbeCounts finalCounts = new ProbeCounts(countsStatus, unmatchedCount, knownTotal, taggedCount, cgroupProgram);
         boolean running = singBoxOutput.contains("__MR_SB_RUNNING");
         Map emptyMap = kotlin.collections.MapsKt.emptyMap();
         ProbeObservation observation;
         observe: {
            connections: {
               // Connection counting is skipped with SKIPPED_NO_KNOWN_PROCESS only when three
               // things hold at once. The process is not running, no interface probe found a local
               // filter, and no tagged program was counted.
               if (!running) {
                  anyLocal: {
                     if (!probes.isEmpty()) {
                        int size = probes.size();
                        int index = 0;
                        Object probe;
                        do {
                           if (index >= size) {
                              break anyLocal;
                           }
                           probe = probes.get(index);
                           index++;
                        } while (!((InterfaceProbe) probe).hasLocal);
                        break connections;
                     }
                  }
                  if (finalCounts.tagged <= 0) {
                     ObservationResult skipped = ObservationResult.SKIPPED_NO_KNOWN_PROCESS;
                     observation = new ProbeObservation(skipped, 0, emptyMap);
                     break observe;
                  }
               }
            }

            // Count established connections per probed interface.
            Set interfaceSet = CollectionsKt.toSet(interfaceNames);
            // ss prints the UNAVAILABLE marker when it is missing and the OK marker after a
            // successful listing; when ss fails, no marker is printed, which maps to ERROR.
            List ssOutput = RootShell.execLinesDefault(runner,
                  "if ! command -v ss >/dev/null 2>&1; then echo __MR_SS_UNAVAILABLE; elif ss -H -n -t -u -p 2>/dev/null; then echo __MR_SS_OK; fi",
                  2L, 4);
            Regex ssWhitespace = BpfPatterns.whitespaceRegex;
            if (ssOutput.contains("__MR_SS_UNAVAILABLE")) {
               ObservationResult unavailable = ObservationResult.UNAVAILABLE;
               observation = new ProbeObservation(unavailable, 0, emptyMap);
            } else if (!ssOutput.contains("__MR_SS_OK")) {
               ObservationResult error = ObservationResult.ERROR;
               observation = new ProbeObservation(error, 0, emptyMap);
            } else {
               LinkedHashMap perInterface = new LinkedHashMap<>();
               int total = 0;
               for (String line : (List<String>) ssOutput) {
                  // Only lines matching BpfPatterns.singBoxPidRegex are parsed.
                  if (BpfPatterns.singBoxPidRegex.matches(line)) {
                     String trimmed = StringsKt.trim(line).toString();
                     // The split is capped at 7 parts, so the trailing process column remains one
                     // token.
                     List tokens = BpfPatterns.whitespaceRegex.split(trimmed, 7);
                     String first = (String) CollectionsKt.firstOrNull(tokens);
                     int offset;
                     // A leading tcp or udp column shifts the rest right by one. With offset 1,
                     // the state is read at index 1, the local address at 4 and the peer at 5;
                     // with offset 0, they are at 0, 3 and 4.
                     if (!Intrinsics.areEqual(first, "tcp") && !Intrinsics.areEqual(first, "udp")) {
                        offset = 0;
                     } else {
                        offset = 1;
                     }
                     if (Intrinsics.areEqual(CollectionsKt.getOrNull(tokens, offset), "ESTAB")) {
                        String localAddress = (String) CollectionsKt.getOrNull(tokens, offset + 3);
                        if (localAddress == null) {
                           continue;
                        }
                        offset += 4;
                        String peerAddress = (String) CollectionsKt.getOrNull(tokens, offset);
                        // A connection with a loopback address on either end is left out of both
                        // the total and the per-interface counts.
                        if (peerAddress == null || BpfPatterns.isLoopbackAddress(localAddress) || BpfPatterns.isLoopbackAddress(peerAddress)) {
                           continue;
                        }
                        // total counts every established connection that is not loopback, even
                        // when its interface is not among the probed ones.
                        total++;
                        // The interface name is group 1 of scopedAddressRegex applied to the local
                        // address; an address without a match adds only to the total.
                        MatchResult match = BpfPatterns.scopedAddressRegex.find(localAddress, 0);
                        String interfaceName;
                        if (match != null) {
                           interfaceName = (String) ((List) match.getGroupValues()).get(1);
                        } else {
                           interfaceName = null;
                        }
                        if (interfaceName != null && interfaceSet.contains(interfaceName)) {
                           Integer previous = (Integer) perInterface.get(interfaceName);
                           int count;
                           if (previous != null) {
                              count = previous;
                           } else {
                              count = 0;
                           }
                           count++;
                           perInterface.put(interfaceName, count);
                        }
                     }
                  }
               }
               // Copying into a TreeMap makes the per-interface counts iterate in interface-name
               // order.
               TreeMap sorted = new TreeMap<>(perInterface);
               ObservationResult observed = ObservationResult.OBSERVED;
               observation = new ProbeObservation(observed, total, sorted);
            }
         }
         return new ProbeResult(probes, finalCounts, observation);
      }
      }
   }
}

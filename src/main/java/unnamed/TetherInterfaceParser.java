/*
 * Parses text dumps of network state into tethering data. parseRegexList pulls configured
 * interface-name regexes out of "key: [...]" lines, and normalizeMac turns MAC strings into one
 * lower-case form. parseNeighbors builds a MAC-to-(IP, hostname) map from table rows, client
 * entries and key=value fragments. classifyInterfaces maps each interface name to its IPv4 address
 * and computed subnet from the inet lines. It then types every interface named in a TetheredState
 * line, using the configured regexes or name prefixes, and attaches the address found for it.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class TetherInterfaceParser {
	public static final Regex macRegex = new Regex("^[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}$");
	/**
	 * Captures interface name, IPv4 address and prefix length from lines shaped like "<n>: <name>
	 * inet a.b.c.d/p".
	 */
	public static final Regex inetRegex = new Regex("^\\d+:\\s+([a-zA-Z0-9_.-]+)\\s+inet\\s+((?:\\d{1,3}\\.){3}\\d{1,3})/(\\d{1,2})\\b");
	/**
	 * Captures a neighbor's address, its 17-character lladdr and the trailing upper-case state
	 * word.
	 */
	public static final Regex neighborRegex = new Regex("^(\\S+)\\s+lladdr\\s+([0-9a-fA-F:]{17})\\b.*?\\b([A-Z]+)\\s*$");
	public static final Regex tetheredStateRegex = new Regex("^\\s*([a-zA-Z0-9_.-]+)\\s+-\\s+TetheredState\\b");
	/**
	 * Neighbor state words grouped as reachable or failed.
	 */
	public static final Set<String> reachableStates = ArraysKt.toSet(new String[]{"REACHABLE", "DELAY", "PROBE", "PERMANENT"});
	public static final Set<String> failedStates = ArraysKt.toSet(new String[]{"FAILED", "INCOMPLETE"});

	// Collects the regexes listed as "key: [a, b, ...]"; entries that do not compile are skipped.
	public static ArrayList<Regex> parseRegexList(Collection<String> config, String key) {
		// The key is quoted so regex characters in it match literally; the list body is everything
		// between the brackets and cannot contain ']'. Example: "tetherableWifiRegexs: [wlan\d,
		// ap_br_.*]" yields two regexes.
		String quotedKey = Pattern.quote(key);
		Pattern listPattern = Pattern.compile(quotedKey.concat(":\\s*\\[([^\\]]*)\\]"));
		ArrayList<Regex> regexes = new ArrayList<>();

		for (String line : config) {
			Matcher matcher = listPattern.matcher(line);
			MatchResult match = new Regex(listPattern).find(line, 0);
			if (match != null) {
				CharSequence items = (CharSequence) ((List) match.getGroupValues()).get(1);

				// Items are split on commas and trimmed; empty items, such as those from "[]" or a
				// trailing comma, are skipped.
				for (Object item : StringsKt.split(items, new char[]{','}, false, 0)) {
					String pattern = StringsKt.trim((String) item).toString();
					if (pattern.length() > 0) {
						Object parsed;
						// A pattern that fails to compile is wrapped in FailureBox and then turned
						// into null, so only that entry is dropped and the rest of the list
						// survives.
						try {
							parsed = new Regex(pattern);
						} catch (Throwable error) {
							parsed = ResultKt.createFailure(error);
						}

						if (parsed instanceof Result.Failure) {
							parsed = null;
						}

						Regex regex = (Regex) parsed;
						if (regex != null) {
							regexes.add(regex);
						}
					}
				}
			}
		}

		return regexes;
	}

	/**
	 * Returns the trimmed, lower-cased MAC, or null for null input, text that is not six hex
	 * pairs, the all-zero address and the broadcast address; Locale.US keeps lower-casing
	 * independent of the default locale. Example: " AA:BB:CC:00:11:22 " becomes
	 * "aa:bb:cc:00:11:22".
	 */
	public static String normalizeMac(String mac) {
		if (mac == null) {
			return null;
		} else {
			mac = StringsKt.trim(mac).toString();
			if (mac == null) {
				return null;
			} else {
				Locale lc = Locale.US;
				String lowerCase = mac.toLowerCase(lc);
				boolean valid = macRegex.matches(lowerCase);
				return !valid ? null : (lowerCase.equals("00:00:00:00:00:00") ? null : (lowerCase.equals("ff:ff:ff:ff:ff:ff") ? null : lowerCase));
			}
		}
	}

	/**
	 * Each line is tried as a table row first, then for client entries, then for loose
	 * mac/ip/hostname fields. Keys are normalized MACs in first-seen order. A table row replaces
	 * both values for its MAC, while the other two forms keep earlier values for the fields they
	 * lack.
	 */
	public static LinkedHashMap parseNeighbors(ArrayList<String> lines) {
		LinkedHashMap neighborInfo = new LinkedHashMap();
		Pattern macPattern = Pattern.compile("mac(?:Address)?[=:]\\s*([0-9a-fA-F:]{17})", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Pattern ipPattern = Pattern.compile("(?:ip|addr(?:ess)?)[=:]\\s*/?((?:\\d{1,3}\\.){3}\\d{1,3})", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Pattern hostnamePattern = Pattern.compile("hostname[=:]\\s*([^\\s,;\\]\\}]+)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Regex clientRegex = new Regex("client:\\s*/?((?:\\d{1,3}\\.){3}\\d{1,3})\\s*\\(([0-9a-fA-F:]{17})\\)");

		for (String rawLine : lines) {
			String line = StringsKt.trim(rawLine).toString();
			if (line.length() == 0) {
				continue;
			}

			List parts = (new Regex("\\s+")).split(line, 0);
			// Table rows need at least four whitespace-separated fields and an all-digit first
			// field.
			if (parts.size() >= 4) {
				// Table rows start with a numeric index, followed by MAC, IP and hostname
				CharSequence index = (CharSequence) parts.get(0);
				boolean numericIndex = true;
				for (int i = 0; i < index.length(); i++) {
					if (!Character.isDigit(index.charAt(i))) {
						numericIndex = false;
						break;
					}
				}

				if (numericIndex) {
					String mac = normalizeMac((String) parts.get(1));
					if (mac != null) {
						String ip = (String) parts.get(2);
						// An IP field without a dot counts as absent, and so does a hostname of
						// "*" or blank.
						if (!StringsKt.contains(ip, '.', false) || ip.equals("*")) {
							ip = null;
						}

						String hostname = (String) parts.get(3);
						if (Intrinsics.areEqual(hostname, "*") || StringsKt.isBlank(hostname)) {
							hostname = null;
						}

						neighborInfo.put(mac, new Pair(ip, hostname));
						// A complete row ends work on the line; a row whose MAC is invalid falls
						// through to the other forms.
						continue;
					}
				}
			}

			// Every client match on the line is stored: the IP always comes from the match, while
			// a hostname already known for that MAC is kept.
			Sequence clientMatches = clientRegex.findAll(line, 0);
			Iterator clientIterator = clientMatches.iterator();
			boolean foundClient = false;

			while (clientIterator.hasNext()) {
				MatchResult clientMatch = (MatchResult) clientIterator.next();
				String ip = (String) ((List) clientMatch.getGroupValues()).get(1);
				String mac = normalizeMac((String) ((List) clientMatch.getGroupValues()).get(2));
				if (mac != null) {
					Pair existingClient = (Pair) neighborInfo.get(mac);
					String existingClientHost = existingClient != null ? (String) existingClient.getSecond() : null;
					neighborInfo.put(mac, new Pair(ip, existingClientHost));
					foundClient = true;
				}
			}

			// Loose form, tried only when the line had no usable client entry. The MAC is
			// required, a hostname of "*" or "null" counts as missing, and missing fields fall
			// back to the values already stored for that MAC.
			if (!foundClient) {
				MatchResult macMatch = new Regex(macPattern).find(line, 0);
				String mac = normalizeMac(macMatch != null ? (String) CollectionsKt.getOrNull(macMatch.getGroupValues(), 1) : null);
				if (mac != null) {
					MatchResult parsedIpMatch = new Regex(ipPattern).find(line, 0);
					String parsedIp = parsedIpMatch != null ? (String) CollectionsKt.getOrNull(parsedIpMatch.getGroupValues(), 1) : null;
					MatchResult parsedHostnameMatch = new Regex(hostnamePattern).find(line, 0);
					String parsedHostname = parsedHostnameMatch != null ? (String) CollectionsKt.getOrNull(parsedHostnameMatch.getGroupValues(), 1) : null;
					parsedHostname = parsedHostname != null && !parsedHostname.equals("*") && !parsedHostname.equalsIgnoreCase("null") ? parsedHostname : null;
					Pair existingNeighbor = (Pair) neighborInfo.get(mac);
					if (parsedIp == null && existingNeighbor != null) {
						parsedIp = (String) existingNeighbor.getFirst();
					}

					if (parsedHostname == null && existingNeighbor != null) {
						parsedHostname = (String) existingNeighbor.getSecond();
					}

					neighborInfo.put(mac, new Pair(parsedIp, parsedHostname));
				}
			}
		}

		return neighborInfo;
	}

	public static List<TetherInterface> classifyInterfaces(List<String> config, List<String> ifOutput) {
		ArrayList wifiRegexes = parseRegexList(config, "tetherableWifiRegexs");
		// NCM regexes count as USB alongside the USB ones.
		List usbRegexes = CollectionsKt.plus(parseRegexList(config, "tetherableUsbRegexs"), parseRegexList(config, "tetherableNcmRegexs"));
		ArrayList bluetoothRegexes = parseRegexList(config, "tetherableBluetoothRegexs");
		ArrayList ethernetRegexes = parseRegexList(config, "tetherableEthernetRegexs");
		// Interface name to (address, subnet); putIfAbsent keeps only the first inet line for each
		// name.
		LinkedHashMap bySubnet = new LinkedHashMap();

		for (String rawLine : ifOutput) {
			String line = StringsKt.trim(rawLine).toString();
			MatchResult match = inetRegex.find(line, 0);
			if (match == null) {
				continue;
			}

			String inetName = (String) ((List) match.getGroupValues()).get(1);
			String inetAddr = (String) ((List) match.getGroupValues()).get(2);
			Integer cidr = StringsKt.toIntOrNull((String) ((List) match.getGroupValues()).get(3));
			if (cidr != null) {
				int prefix = cidr;
				// The regex allows two-digit prefixes, so values from 33 to 99 are rejected here.
				if (prefix >= 0 && prefix < 33) {
					// Network address as "a.b.c.d/prefix", or null when the address is malformed
					String subnet = null;
					if (prefix >= 0 && prefix < 33) {
						// Octets are packed big-endian into a long; any octet outside 0..255 (the
						// regex accepts up to 999) leaves subnet null, so the line is ignored.
						List octets = StringsKt.split(inetAddr, new char[]{'.'}, false, 0);
						if (octets.size() == 4) {
							long mask = 0L;
							long address = 0L;
							boolean valid = true;
							for (Object octet : octets) {
								Integer value = StringsKt.toIntOrNull((String) octet);
								if (value == null || value < 0 || value >= 256) {
									valid = false;
									break;
								}
								address = address << 8 | value;
							}

							if (valid) {
								if (prefix != 0) {
									mask = 4294967295L << 32 - prefix & 0xffffffffL;
								}

								long network = address & mask;
								subnet = (network >>> 24 & 0xffL) + "." + (network >>> 16 & 0xffL) + "." + (network >>> 8 & 0xffL)
										+ "." + (network & 0xffL) + "/" + prefix;
							}
						}
					}

					if (subnet != null) {
						bySubnet.putIfAbsent(inetName, new Pair(inetAddr, subnet));
					}
				}
			}
		}

		LinkedHashMap byName = new LinkedHashMap();

		// A name seen again in a later TetheredState line overwrites its entry but keeps its
		// original position in the result.
		for (String line : config) {
			MatchResult tetheredMatch = tetheredStateRegex.find(line, 0);
			if (tetheredMatch != null) {
				String tetheredName = (String) ((List) tetheredMatch.getGroupValues()).get(1);
				TetherType type = null;
				// The first matching regex group decides the type, in the order Wi-Fi, USB (with
				// NCM), Bluetooth, Ethernet.
				for (Object regex : wifiRegexes) {
					if (((Regex) regex).matches(tetheredName)) {
						type = TetherType.WIFI;
						break;
					}
				}

				if (type == null) {
					for (Object regex : usbRegexes) {
						if (((Regex) regex).matches(tetheredName)) {
							type = TetherType.USB;
							break;
						}
					}
				}

				if (type == null) {
					for (Object regex : bluetoothRegexes) {
						if (((Regex) regex).matches(tetheredName)) {
							type = TetherType.BLUETOOTH;
							break;
						}
					}
				}

				if (type == null) {
					for (Object regex : ethernetRegexes) {
						if (((Regex) regex).matches(tetheredName)) {
							type = TetherType.ETHERNET;
							break;
						}
					}
				}

				// Fall back to well-known interface name prefixes
				if (type == null) {
					// Names that match no regex and none of these prefixes get no entry at all.
					if (StringsKt.startsWith(tetheredName, "ap_br_", false) || StringsKt.startsWith(tetheredName, "softap", false)) {
						type = TetherType.WIFI;
					} else if (StringsKt.startsWith(tetheredName, "rndis", false) || StringsKt.startsWith(tetheredName, "ncm", false) || StringsKt.startsWith(tetheredName, "usb", false)) {
						type = TetherType.USB;
					} else if (StringsKt.startsWith(tetheredName, "bt-pan", false)) {
						type = TetherType.BLUETOOTH;
					} else {
						continue;
					}
				}

				// Address and subnet stay null when no inet line was recorded for the interface.
				Pair address = (Pair) bySubnet.get(tetheredName);
				byName.put(tetheredName, new TetherInterface(tetheredName, type, address != null ? (String) address.getFirst() : null, address != null ? (String) address.getSecond() : null));
			}
		}

		Collection interfaces = byName.values();
		return CollectionsKt.toList((Iterable) interfaces);
	}
}

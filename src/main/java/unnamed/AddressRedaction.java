/*
 * The address rewrites of NetworkRedactor (kinds 14 and 15 of the R8-merged OperationHandler, moved
 * here: the rest of that class is library code that stays out): kind 14 keeps a public IPv4
 * address's first two octets, kind 15 a public IPv6 address's first two groups and its prefix
 * length; listed DNS servers, private, link-local, reserved and multicast addresses stay whole.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class AddressRedaction implements Function1 {
    public final byte $opcode;

    public AddressRedaction(byte kind) {
        this.$opcode = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$opcode) {
            case 14: {
                MatchResult res = (MatchResult) obj;
                res.getClass();
                Integer first = StringsKt.toIntOrNull((String) res.getGroupValues().get(1));
                if (first != null) {
                    int firstOctet = first.intValue();
                    Integer second = StringsKt.toIntOrNull((String) res.getGroupValues().get(2));
                    if (second != null) {
                        int secondOctet = second.intValue();
                        Integer third = StringsKt.toIntOrNull((String) res.getGroupValues().get(3));
                        if (third != null) {
                            int thirdOctet = third.intValue();
                            Integer fourth = StringsKt.toIntOrNull((String) res.getGroupValues().get(4));
                            if (fourth == null) {
                                return res.getValue();
                            }
                            int fourthOctet = fourth.intValue();
                            if (firstOctet < 0 || firstOctet >= 256 || secondOctet < 0 || secondOctet >= 256
                                    || thirdOctet < 0 || thirdOctet >= 256 || fourthOctet < 0 || fourthOctet >= 256) {
                                return res.getValue();
                            }
                            String fullIp = firstOctet + "." + secondOctet + "." + thirdOctet + "." + fourthOctet;
                            // Listed, private and reserved addresses stay whole; others keep only the first two octets
                            if (!NetworkRedactor.IPV4_DNS_SERVERS.contains(fullIp) && firstOctet != 0 && firstOctet != 10
                                    && firstOctet != 127 && !(firstOctet == 169 && secondOctet == 254)
                                    && !(firstOctet == 172 && 16 <= secondOctet && secondOctet < 32)
                                    && !(firstOctet == 192 && secondOctet == 168)
                                    && !(firstOctet == 100 && 64 <= secondOctet && secondOctet < 128)
                                    && firstOctet < 224) {
                                return firstOctet + "." + secondOctet + ".x.x";
                            }
                            return fullIp;
                        }
                    }
                }
                return res.getValue();
            }
            default: {
                MatchResult res2 = (MatchResult) obj;
                res2.getClass();
                String content = (String) res2.getGroupValues().get(1);
                String subnet = (String) res2.getGroupValues().get(2);
                int colonCount = 0;
                for (int i2 = 0; i2 < content.length(); i2++) {
                    if (content.charAt(i2) == ':') {
                        colonCount++;
                    }
                }
                boolean validIpv6;
                check: {
                    invalid: {
                        if (colonCount >= 2 && (StringsKt.contains(content, "::", false) || colonCount >= 3)
                                && StringsKt.split(content, new String[]{"::"}, false, 0).size() - 1 <= 1) {
                            List parts = StringsKt.split(content, new char[]{':'}, false, 0);
                            if (parts.size() <= 8) {
                                boolean hasNonEmptyPart = false;
                                for (Object element : parts) {
                                    if (((String) element).length() != 0) {
                                        hasNonEmptyPart = true;
                                        break;
                                    }
                                }
                                if (!hasNonEmptyPart) {
                                    validIpv6 = content.equals("::");
                                    break check;
                                }
                                for (Object element : parts) {
                                    String part = (String) element;
                                    if (part.length() > 4) {
                                        break invalid;
                                    }
                                    for (int i3 = 0; i3 < part.length(); i3++) {
                                        char ch = part.charAt(i3);
                                        if (!('0' <= ch && ch < ':') && !('a' <= ch && ch < 'g') && !('A' <= ch && ch < 'G')) {
                                            break invalid;
                                        }
                                    }
                                }
                                validIpv6 = true;
                                break check;
                            }
                        }
                    }
                    validIpv6 = false;
                }
                if (!validIpv6) {
                    return res2.getValue();
                }
                String compactIp = content.toLowerCase(Locale.ROOT);
                compactIp.getClass();
                if (!compactIp.equals("::") && !compactIp.equals("::1") && !NetworkRedactor.IPV6_DNS_SERVERS.contains(compactIp)
                        && !StringsKt.startsWith(compactIp, "fe80", false) && !StringsKt.startsWith(compactIp, "fc", false)
                        && !StringsKt.startsWith(compactIp, "fd", false) && !StringsKt.startsWith(compactIp, "ff", false)) {
                    // Other addresses keep only their first two groups and the prefix length
                    Iterable allSegments = StringsKt.split(content, new char[]{':'}, false, 0);
                    List segments = new ArrayList<>();
                    for (Object element : allSegments) {
                        if (((String) element).length() > 0) {
                            segments.add(element);
                        } else if (!segments.isEmpty()) {
                            // A compressed zero run follows: the next group is zero
                            segments.add("0");
                            break;
                        }
                    }
                    String redacted;
                    if (segments.size() >= 2) {
                        redacted = segments.get(0) + ":" + segments.get(1) + ":x::";
                    } else if (segments.size() == 1) {
                        redacted = segments.get(0) + ":x::";
                    } else {
                        return res2.getValue();
                    }
                    if (subnet.length() > 0) {
                        redacted = redacted + "/" + subnet;
                    }
                    return redacted;
                }
                return res2.getValue();
            }
        }
    }
}

/*
 * Holds the scheme, host and optional port of a server address and prints them back in URL form;
 * it also parses IPv6 text into a 16-byte InetAddress. Port -1 means unset, in which case the
 * scheme's default port applies, and toString omits the port whenever it equals that default.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

public final class ServerAddress {
    public String scheme;
    public String host;
    public int port;

    public ServerAddress() {
        this.port = -1;
    }

    /**
     * Parses the characters from index 1 up to length (index 0 is never read) into 16 bytes. It
     * returns null on malformed input such as more than eight groups, a second "::", a group with
     * zero or more than four hex digits, too few groups without "::", or a bad IPv4 tail.
     */
    public static InetAddress parseIpv6(String address, int length) {
        int cursor = 1;
        // Next byte of result to write.
        int index = 0;
        // Byte offset just after the zeros reserved by "::", or -1 while none has been seen.
        int position = -1;
        // Offset in address where the current group begins.
        int groupStart = -1;
        byte[] result = new byte[16];

        while (cursor < length) {
            if (index == 16) {
                return null;
            }

            int next = cursor + 2;
            // A "::" reserves one zero group (two bytes) at once, since it stands for at least one
            // group; any further zeros are inserted after parsing.
            if (next <= length && address.regionMatches(cursor, "::", 0, 2)) {
                if (position != -1) {
                    return null;
                }

                index += 2;
                position = index;
                if (next == length) {
                    break;
                }
                groupStart = next;
            } else if (index != 0) {
                if (address.regionMatches(cursor, ":", 0, 1)) {
                    ++cursor;
                    groupStart = cursor;
                } else if (address.regionMatches(cursor, ".", 0, 1)) {
                    // An embedded IPv4 address replaces the last parsed group.
                    int savedOffset = index - 2;
                    int writeIndex = savedOffset;
                    // Parsing restarts at the start of that group, reading it again as decimal.
                    int charPos = groupStart;

                    while (charPos < length) {
                        if (writeIndex == 16) {
                            return null;
                        }

                        // Every octet after the first must be preceded by a dot.
                        if (writeIndex != savedOffset) {
                            if (address.charAt(charPos) != '.') {
                                return null;
                            }

                            ++charPos;
                        }

                        int digitStart = charPos;
                        int value = 0;

                        while (charPos < length) {
                            char character = address.charAt(charPos);
                            if (character < '0' || character > '9') {
                                break;
                            }

                            // A leading zero followed by more digits, as in "01", is rejected,
                            // while a lone "0" is accepted.
                            if (value == 0 && digitStart != charPos) {
                                return null;
                            }

                            value = value * 10 + character - 48;
                            // Each octet must stay within 0 to 255.
                            if (value > 255) {
                                return null;
                            }

                            ++charPos;
                        }

                        if (charPos - digitStart == 0) {
                            return null;
                        }

                        result[writeIndex++] = (byte)value;
                    }

                    if (writeIndex != savedOffset + 4) {
                        return null;
                    }

                    // The reread hex group had already advanced index by two of the four bytes, so
                    // two more are added; the inner loop consumed up to length, so the IPv4 part
                    // always ends the address.
                    index += 2;
                    break;
                } else {
                    return null;
                }
            } else {
                // The first group starts right at cursor, with no separator before it.
                groupStart = cursor;
            }

            cursor = groupStart;
            int accumulated = 0;

            while (cursor < length) {
                int digit = AddressUtil.hexDigit(address.charAt(cursor));
                if (digit == -1) {
                    break;
                }

                ++cursor;
                // For example, "2001" accumulates to 0x2001 and is stored as the bytes 0x20 and
                // 0x01.
                accumulated = (accumulated << 4) + digit;
            }

            int digitCount = cursor - groupStart;
            // A trailing ':' yields zero digits and a group like "12345" yields five; both are
            // rejected.
            if (digitCount == 0 || digitCount > 4) {
                return null;
            }

            result[index] = (byte)(accumulated >>> 8 & 255);
            ++index;
            result[index] = (byte)(accumulated & 255);
            ++index;
        }

        // Without "::", eight groups must fill all 16 bytes.
        if (index != 16) {

            if (position == -1) {
                return null;
            }

            // The bytes written after "::" are moved to the end and the gap is zeroed; for
            // example, "[1::2" with length 5 gives groups 1, 0, 0, 0, 0, 0, 0, 2.
            int amount = index - position;
            System.arraycopy(result, position, result, 16 - amount, amount);
            Arrays.fill(result, position, 16 - index + position, (byte)0);
        }

        try {
            return InetAddress.getByAddress(result);
        } catch (UnknownHostException exception) {
            // getByAddress fails only on an illegal array length, and the array here always has 16
            // bytes.
            throw new AssertionError();
        }
    }

    final int getPort() {
        // -1 means no explicit port, so the scheme's default is used.
        return this.port != -1 ? this.port : AddressUtil.defaultPort(this.scheme);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.scheme);
        builder.append("://");
        // A host containing ':' is an IPv6 literal and needs brackets to keep the port separator
        // unambiguous.
        if (this.host.indexOf(':') != -1) {
            builder.append('[');
            builder.append(this.host);
            builder.append(']');
        } else {
            builder.append(this.host);
        }

        int portValue = this.getPort();
        // For a scheme whose default is 443, port 443 prints no port, while port 8443 appends
        // ":8443".
        if (portValue != AddressUtil.defaultPort(this.scheme)) {
            builder.append(':');
            builder.append(portValue);
        }

        return builder.toString();
    }
}

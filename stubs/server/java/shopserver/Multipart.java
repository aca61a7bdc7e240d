// Part of the shop server stand-in: reads one part of a multipart/form-data body.
package shopserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

class Multipart {
    /** The bytes of the part named name, or null. */
    static byte[] part(byte[] body, String boundary, String name) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
            int headers = start + delimiter.length;
            int content = indexOf(body, headerEnd, headers);
            int next = indexOf(body, delimiter, headers);
            if (content < 0 || next < 0) {
                return null;
            }
            String head = new String(body, headers, content - headers, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, content + 4, next - 2);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

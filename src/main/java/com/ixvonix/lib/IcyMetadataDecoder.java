/*
 * Turns a raw ICY stream metadata block into an ExoPlayer Metadata holding one IcyInfo entry. The
 * bytes are decoded to text and scanned for key='value'; pairs, and the StreamTitle and StreamUrl
 * values become the entry's title and URL, with the raw bytes kept as well. Both decoders are
 * instance fields reused across calls, so each is reset after every use.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends AppUtils {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks; the lazy groups stop at the first
     * "';" that follows each key.
     */
    public static final Pattern STREAM_INFO_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override // com.ixvonix.lib.AppUtils
    public final Metadata parseMetadata(MetadataInputBuffer buffer, ByteBuffer bufferData) {
        IcyInfo icyInfo;
        String decoded;
        try {
            decoded = this.utf8Decoder.decode(bufferData).toString();
        } catch (CharacterCodingException unused) {
            this.utf8Decoder.reset();
            ((Buffer) bufferData).rewind();
            // Fall back to Latin-1 when the data is not valid UTF-8
            try {
                decoded = this.latin1Decoder.decode(bufferData).toString();
            } catch (CharacterCodingException unused2) {
                decoded = null;
            } finally {
                this.latin1Decoder.reset();
                ((Buffer) bufferData).rewind();
            }
        } finally {
            // Whichever path was taken, the buffer ends up rewound to position 0 here, so the copy
            // below reads all limit() bytes.
            this.utf8Decoder.reset();
            ((Buffer) bufferData).rewind();
        }
        byte[] bytes = new byte[bufferData.limit()];
        bufferData.get(bytes);
        // If neither charset could decode the data, the entry keeps only the raw bytes, with a
        // null title and URL.
        if (decoded == null) {
            icyInfo = new IcyInfo(bytes, null, null);
        } else {
            Matcher matcher = STREAM_INFO_PATTERN.matcher(decoded);
            String title = null;
            String url = null;
            int index = 0;
            // Each search starts where the last match ended; for
            // "StreamTitle='Song';StreamUrl='x';" this yields title "Song" and url "x". Keys are
            // compared after lowercasing, other keys are skipped, and a repeated key keeps its
            // last value.
            while (matcher.find(index)) {
                String key = matcher.group(1);
                String value = matcher.group(2);
                if (key != null) {
                    String lowerCase = ResultUtils.toLowerCase(key);
                    lowerCase.getClass();
                    if (lowerCase.equals("streamtitle")) {
                        title = value;
                    } else if (lowerCase.equals("streamurl")) {
                        url = value;
                    }
                }
                index = matcher.end();
            }
            icyInfo = new IcyInfo(bytes, title, url);
        }
        return new Metadata(new Metadata.Entry[]{icyInfo});
    }
}

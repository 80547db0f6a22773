// Replacement for SVGAPlayer's SVGAVideoEntity (not the library): one SVGA animation read from its file
// bytes: the view box, frame rate and frame count, the images by key, and the sprites with each frame's
// alpha, layout box and transform. It reads the protobuf movie (zlib-compressed, or as movie.binary in
// a zip whose other entries are the images) and the zip form with a movie.spec JSON; vector shapes and
// audio are skipped.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    float viewBoxWidth;
    float viewBoxHeight;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    /** In the movie.spec form: image key to the image's file name in the zip. */
    private final Map<String, String> specImageFiles = new HashMap<>();

    private static String keyOf(Map<String, String> files, String name) {
        for (Map.Entry<String, String> e : files.entrySet()) {
            if (name.equals(e.getValue().replaceAll("\\.png$", ""))) {
                return e.getKey();
            }
        }
        return null;
    }

    static final class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    static final class Frame {
        float alpha;
        final RectF layout = new RectF();
        final Matrix transform = new Matrix();
    }

    SVGAVideoEntity() {
    }

    public float getViewBoxWidth() {
        return viewBoxWidth;
    }

    public float getViewBoxHeight() {
        return viewBoxHeight;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** Reads an SVGA file's bytes; throws IOException when they are no SVGA movie. */
    static SVGAVideoEntity parse(byte[] bytes) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            Map<String, byte[]> entries = unzip(bytes);
            if (entries.containsKey("movie.binary")) {
                entity.readMovie(new Proto(entries.get("movie.binary")));
            } else if (entries.containsKey("movie.spec")) {
                try {
                    entity.readSpec(new JSONObject(new String(entries.get("movie.spec"), StandardCharsets.UTF_8)));
                } catch (JSONException e) {
                    throw new IOException("bad movie.spec", e);
                }
            } else {
                throw new IOException("no movie in the svga zip");
            }
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                String name = e.getKey().replaceAll("\\.png$", "");
                String key = entity.specImageFiles.isEmpty() ? name : keyOf(entity.specImageFiles, name);
                if (key != null && !entity.images.containsKey(key)) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(e.getValue(), 0, e.getValue().length);
                    if (bitmap != null) {
                        entity.images.put(key, bitmap);
                    }
                }
            }
        } else {
            entity.readMovie(new Proto(inflate(bytes)));
        }
        if (entity.frames <= 0 || entity.viewBoxWidth <= 0 || entity.viewBoxHeight <= 0) {
            throw new IOException("svga movie has no frames or view box");
        }
        return entity;
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated svga data");
                }
                out.write(buf, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException("not an svga file", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static Map<String, byte[]> unzip(byte[] bytes) throws IOException {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory() && !entry.getName().contains("../")) {
                    entries.put(entry.getName().substring(entry.getName().lastIndexOf('/') + 1), readAll(zip));
                }
            }
        }
        return entries;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // MovieEntity: 2 params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}, 3 images map, 4 sprites.
    private void readMovie(Proto p) throws IOException {
        while (p.next()) {
            if (p.field == 2) {
                Proto params = p.message();
                while (params.next()) {
                    switch (params.field) {
                        case 1: viewBoxWidth = params.float32(); break;
                        case 2: viewBoxHeight = params.float32(); break;
                        case 3: fps = (int) params.varint(); break;
                        case 4: frames = (int) params.varint(); break;
                        default: params.skip();
                    }
                }
            } else if (p.field == 3) {
                Proto entry = p.message();
                String key = null;
                byte[] value = null;
                while (entry.next()) {
                    if (entry.field == 1) key = entry.string();
                    else if (entry.field == 2) value = entry.bytes();
                    else entry.skip();
                }
                if (key != null && value != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(value, 0, value.length);
                    if (bitmap != null) {
                        images.put(key, bitmap);
                    }
                }
            } else if (p.field == 4) {
                sprites.add(readSprite(p.message()));
            } else {
                p.skip();
            }
        }
    }

    // SpriteEntity: 1 imageKey, 2 frames {1 alpha, 2 layout {x, y, width, height}, 3 transform {a..ty}}.
    private static Sprite readSprite(Proto p) throws IOException {
        Sprite sprite = new Sprite();
        while (p.next()) {
            if (p.field == 1) {
                sprite.imageKey = p.string();
            } else if (p.field == 2) {
                Frame frame = new Frame();
                Proto f = p.message();
                while (f.next()) {
                    if (f.field == 1) {
                        frame.alpha = f.float32();
                    } else if (f.field == 2) {
                        float[] v = f.message().floats(4);
                        frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                    } else if (f.field == 3) {
                        setTransform(frame.transform, f.message().floats(6));
                    } else {
                        f.skip();
                    }
                }
                sprite.frames.add(frame);
            } else {
                p.skip();
            }
        }
        return sprite;
    }

    /** The affine transform (a, b, c, d, tx, ty) maps (x, y) to (a x + c y + tx, b x + d y + ty). */
    private static void setTransform(Matrix m, float[] t) {
        m.setValues(new float[]{t[0], t[2], t[4], t[1], t[3], t[5], 0, 0, 1});
    }

    // movie.spec: {movie: {viewBox: {width, height}, fps, frames}, sprites: [{imageKey, frames: [...]}]}
    private void readSpec(JSONObject spec) throws JSONException {
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        viewBoxWidth = (float) viewBox.optDouble("width", 0);
        viewBoxHeight = (float) viewBox.optDouble("height", 0);
        fps = movie.optInt("fps", 20);
        frames = movie.optInt("frames", 0);
        JSONArray spriteArray = spec.optJSONArray("sprites");
        for (int i = 0; spriteArray != null && i < spriteArray.length(); i++) {
            JSONObject s = spriteArray.getJSONObject(i);
            Sprite sprite = new Sprite();
            sprite.imageKey = s.optString("imageKey", null);
            JSONArray frameArray = s.optJSONArray("frames");
            for (int j = 0; frameArray != null && j < frameArray.length(); j++) {
                JSONObject f = frameArray.getJSONObject(j);
                Frame frame = new Frame();
                frame.alpha = (float) f.optDouble("alpha", 0);
                JSONObject l = f.optJSONObject("layout");
                if (l != null) {
                    float x = (float) l.optDouble("x", 0), y = (float) l.optDouble("y", 0);
                    frame.layout.set(x, y, x + (float) l.optDouble("width", 0), y + (float) l.optDouble("height", 0));
                }
                JSONObject t = f.optJSONObject("transform");
                if (t != null) {
                    setTransform(frame.transform, new float[]{(float) t.optDouble("a", 1), (float) t.optDouble("b", 0),
                            (float) t.optDouble("c", 0), (float) t.optDouble("d", 1),
                            (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0)});
                }
                sprite.frames.add(frame);
            }
            sprites.add(sprite);
        }
        JSONObject imageNames = spec.optJSONObject("images");
        for (Iterator<String> it = imageNames == null ? null : imageNames.keys(); it != null && it.hasNext(); ) {
            String key = it.next();
            specImageFiles.put(key, imageNames.optString(key));
        }
    }

    /** A minimal protobuf wire-format reader over one message's bytes. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;
        int field;
        private int wireType;

        Proto(byte[] buf) {
            this(buf, 0, buf.length);
        }

        private Proto(byte[] buf, int start, int end) {
            this.buf = buf;
            this.pos = start;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) {
                return false;
            }
            long tag = varint();
            field = (int) (tag >>> 3);
            wireType = (int) (tag & 7);
            return true;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("malformed varint");
        }

        float float32() throws IOException {
            if (wireType != 5 || pos + 4 > end) {
                throw new IOException("expected a float");
            }
            int bits = (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16 | (buf[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        /** The float fields 1..n of this message, 0 where absent. */
        float[] floats(int n) throws IOException {
            float[] v = new float[n];
            while (next()) {
                if (field >= 1 && field <= n && wireType == 5) {
                    v[field - 1] = float32();
                } else {
                    skip();
                }
            }
            return v;
        }

        private int lengthDelimited() throws IOException {
            if (wireType != 2) {
                throw new IOException("expected a length-delimited field");
            }
            int len = (int) varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("truncated field");
            }
            int start = pos;
            pos += len;
            return start;
        }

        Proto message() throws IOException {
            int start = lengthDelimited();
            return new Proto(buf, start, pos);
        }

        byte[] bytes() throws IOException {
            int start = lengthDelimited();
            byte[] out = new byte[pos - start];
            System.arraycopy(buf, start, out, 0, out.length);
            return out;
        }

        String string() throws IOException {
            int start = lengthDelimited();
            return new String(buf, start, pos - start, StandardCharsets.UTF_8);
        }

        void skip() throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: lengthDelimited(); break;
                case 5: pos += 4; break;
                default: throw new IOException("unsupported wire type " + wireType);
            }
            if (pos > end) {
                throw new IOException("truncated field");
            }
        }
    }
}

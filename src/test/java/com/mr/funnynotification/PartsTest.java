/*
 * Unit-tests standalone helpers outside any activity. These are image header parsing across a list
 * of parsers, a saved-state parcelable, gradient colour derivation, an iterable-to-list copy,
 * committing IME content to a view or to a wrapped connection, building and queuing an ad SDK task
 * request, and the platform-backed trust manager and hostname verifier. Each test builds its
 * inputs by hand and checks the helper's output directly. The inputs include fixed PNG and JPEG
 * headers, a parcel written field by field and a PEM certificate string. The tests share no state
 * apart from those constant inputs.
 */
package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipDescription;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import app.ads.SystemHostnameVerifier;
import app.ads.SystemTrustManager;
import app.state.ExtendableSavedState;

import collections.IterableListHelper;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.e.u_2;
import com.applovin.impl.sdk.e.y;
import com.applovin.impl.sdk.n_2;
import com.bumptech.glide.load.HeaderParserUtils;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import gradient.GradientPaints;

import inputcontent.CommitResultHandler;
import inputcontent.InputCommitConnection;
import inputcontent.InputContentInfoCompat;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);
    // A JPEG whose EXIF block gives orientation 6.
    static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 0x2A, 0, 0, 0, 8,
            0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);

    /**
     * Narrows each int to a byte, so values above 127 such as 0xFF can be written without casts.
     * The cast keeps only the low eight bits.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /** A parser that reads ahead and knows nothing, so the next parser must start from the mark. */
    static final class ReadingParser implements ImageHeaderParser {
        public ImageType getType(InputStream is) throws java.io.IOException {
            is.skip(4);
            return ImageType.UNKNOWN;
        }

        /**
         * The buffer overloads consume nothing, because the buffer path is exercised only for the
         * type of the wrapped PNG.
         */
        public ImageType getType(ByteBuffer buffer) {
            return ImageType.UNKNOWN;
        }

        /**
         * Returns -1 after skipping, so an orientation only counts when the default parser behind
         * this one finds it.
         */
        public int getOrientation(InputStream is, ArrayPool pool) throws java.io.IOException {
            is.skip(4);
            return -1;
        }

        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            return -1;
        }
    }

    @Test
    public void headerParserUtilsReadTypeAndOrientationFromStreamsAndBuffers() throws Exception {
        // ReadingParser comes first, so every stream call checks that the stream is reset between
        // parsers. The default parser behind it then recognises the hand-made headers.
        List<ImageHeaderParser> parsers = Arrays.asList(new ReadingParser(), new DefaultImageHeaderParser());
        ArrayPool pool = new LruArrayPool();
        assertEquals(ImageHeaderParser.ImageType.PNG, HeaderParserUtils.getType(parsers, new ByteArrayInputStream(PNG), pool));
        assertEquals(ImageHeaderParser.ImageType.JPEG, HeaderParserUtils.getType(parsers, new ByteArrayInputStream(JPEG), pool));
        // The JPEG must yield the orientation from its EXIF block. The PNG stream falls through
        // both parsers to -1.
        assertEquals(6, HeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(JPEG), pool));
        assertEquals(-1, HeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(PNG), pool));
        // A null stream must yield UNKNOWN rather than throw.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, HeaderParserUtils.getType(parsers, null, pool));
        assertEquals(ImageHeaderParser.ImageType.PNG, HeaderParserUtils.getType(parsers, ByteBuffer.wrap(PNG)));
    }

    @Test
    public void savedStateSurvivesAParcelRoundTrip() {
        // The parcel is filled in the order the CREATOR reads it: a null superstate, the entry
        // count 2, the key array and the typed bundle array. setDataPosition(0) rewinds the parcel
        // before reading.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        parcel.writeStringArray(new String[]{"one", "two"});
        Bundle one = new Bundle();
        one.putString("value", "1");
        Bundle two = new Bundle();
        two.putInt("value", 2);
        parcel.writeTypedArray(new Bundle[]{one, two}, 0);
        parcel.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(parcel);

        // Writing the state out and reading it back from a second parcel checks that writeToParcel
        // mirrors the CREATOR. Keys must stay paired with their bundles by index: "one" with the
        // string value and "two" with the int value.
        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(copy);
        assertEquals(2, read.states.size());
        assertEquals("1", read.states.get("one").getString("value"));
        assertEquals(2, read.states.get("two").getInt("value"));
    }

    @Test
    public void gradientColorsAreTheStartColorAtThreeAlphas() {
        GradientPaints paints = new GradientPaints();
        // Red is 0xFFFF0000. The start, middle and end colours keep its RGB and replace the alpha
        // with 0x44, 0x14 and 0x00, and the start paint takes the start colour.
        paints.updateColors(Color.RED);
        assertEquals(0x44FF0000, paints.startColor);
        assertEquals(0x14FF0000, paints.midColor);
        assertEquals(0x00FF0000, paints.endColor);
        assertEquals(0x44FF0000, paints.startPaint.getColor());
    }

    @Test
    public void listHelperCopiesInIterationOrder() {
        // The lambda is an Iterable whose iterator the helper drains. Order must be kept, and an
        // empty iterator must give an empty list.
        assertEquals(Arrays.asList("a", "b", "c"), IterableListHelper.toList(() -> Arrays.asList("a", "b", "c").iterator()));
        assertTrue(IterableListHelper.toList(() -> Arrays.asList().iterator()).isEmpty());
    }

    @Test
    public void imeContentReachesTheViewOrFallsBackToTheWrappedConnection() {
        View view = new View(RuntimeEnvironment.getApplication());
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        // The listener records the payload and returns null, which means it consumed everything.
        // commitContent on a view with this listener is therefore expected to report true.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (target, payload) -> {
            received[0] = payload;
            return null;
        });
        ClipDescription description = new ClipDescription("gif", new String[]{"image/gif"});
        Uri content = Uri.parse("content://images/1");
        Uri link = Uri.parse("https://example.com/1");
        // The content uri must become the clip's first item, the link uri must travel separately,
        // and the source must be marked as the input method.
        assertTrue(new CommitResultHandler(view).commitContent(new InputContentInfoCompat(content, description, link), 0, null));
        assertEquals(content, received[0].getClip().getItemAt(0).getUri());
        assertEquals(link, received[0].getLinkUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());

        boolean[] fellBack = new boolean[1];
        // The wrapped connection records that it was called and returns true. The handler's view
        // has no receive-content listener, so the call must pass through to the wrapped
        // connection, and its true result must come back.
        InputCommitConnection connection = new InputCommitConnection(new InputConnectionWrapper(null, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                fellBack[0] = true;
                return true;
            }
        }, new CommitResultHandler(new View(RuntimeEnvironment.getApplication())));
        assertTrue(connection.commitContent(new InputContentInfo(content, description, link), 0, null));
        assertTrue(fellBack[0]);
    }

    @Test
    public void aFailedPermissionRequestIsRefused() {
        // An implementation whose requestPermission throws SecurityException. Apart from the
        // content uri and description, its other answers are null.
        InputContentInfoCompat.InputContentInfoImpl denied = new InputContentInfoCompat.InputContentInfoImpl() {
            public Uri getContentUri() {
                return Uri.parse("content://images/1");
            }

            public ClipDescription getDescription() {
                return new ClipDescription("gif", new String[]{"image/gif"});
            }

            public Object getInfo() {
                return null;
            }

            public Uri getLinkUri() {
                return null;
            }

            public void requestPermission() {
                throw new SecurityException("denied");
            }
        };
        // Flag 1 is the input method's read-uri-permission grant flag, so the handler has to ask
        // for permission. The thrown SecurityException must turn into a false result rather than
        // propagate.
        assertFalse(new CommitResultHandler(new View(RuntimeEnvironment.getApplication())).commitContent(new InputContentInfoCompat(denied), 1, null));
    }

    @Test
    public void appLovinTaskBuildsItsBodyFromTheSettingsAndSubmitsAPost() throws Exception {
        // The settings, cuid and both random tokens are set directly on the object. With these
        // settings, the assertions expect the compass token to be left out of the body and the
        // other random token to be kept.
        n_2 sdk = new n_2();
        sdk.settings.put(b_2.dt, true);
        sdk.settings.put(b_2.dv, false);
        sdk.settings.put(b_2.dx, true);
        sdk.cuid = "user-1";
        sdk.compassRandomToken = "compass";
        sdk.applovinRandomToken = "random";
        // The anonymous subclass supplies fixed values that appear again later. Its params add
        // 'event' and a cuid of 'own', which must override the stored cuid, and 5000 must reappear
        // as the request timeout.
        y task = new y("TaskEvent", sdk) {
            public void a(JSONObject params) {
                try {
                    params.put("event", "open");
                    params.put("cuid", "own");
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
            }

            public String a() {
                return "event";
            }

            public int h() {
                return 5000;
            }
        };
        JSONObject body = task.i();
        assertEquals("own", body.getString("cuid"));
        assertFalse(body.has("compass_random_token"));
        assertEquals("random", body.getString("applovin_random_token"));
        assertEquals("open", body.getString("event"));

        // The callback stores a successful response and fails the test on the error path. The
        // one-element array lets the inner class hand the response back.
        JSONObject[] answer = new JSONObject[1];
        task.a(body, new com.applovin.impl.sdk.network.b_2.c_2<JSONObject>() {
            public void a(int code, String error, JSONObject response) {
                fail(error);
            }

            public void a(JSONObject response, int code) {
                answer[0] = response;
            }
        });
        // The task must queue one request holding POST, the built body, the 5000 ms timeout and
        // b_2.aU as its retry setting. Delivering a success with code 200 to the queued item must
        // reach the callback above.
        u_2<JSONObject> submitted = (u_2<JSONObject>) sdk.taskManager.queue.get(0);
        assertEquals("POST", submitted.request.method);
        assertEquals(body, submitted.request.body);
        assertEquals(5000, submitted.request.timeoutMillis);
        assertEquals(b_2.aU, submitted.retryCountSetting);
        submitted.a(new JSONObject("{\"ok\":true}"), 200);
        assertTrue(answer[0].getBoolean("ok"));
    }

    @Test
    public void systemTrustAndHostnameChecksGoToThePlatform() throws Exception {
        SystemTrustManager trust = new SystemTrustManager();
        // Both a null chain and an empty chain must be refused with IllegalArgumentException, by
        // the server check and by the client check alike.
        for (X509Certificate[] noChain : new X509Certificate[][]{null, new X509Certificate[0]}) {
            try {
                trust.checkServerTrusted(noChain, "RSA");
                fail("a server with no certificate was trusted");
            } catch (IllegalArgumentException expected) {
            }
            try {
                trust.checkClientTrusted(noChain, "RSA");
                fail("a client with no certificate was trusted");
            } catch (IllegalArgumentException expected) {
            }
        }
        // A self-signed certificate has no anchor in the platform trust store, so the server check
        // must throw a CertificateException that carries a message.
        X509Certificate selfSigned = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes()));
        try {
            trust.checkServerTrusted(new X509Certificate[]{selfSigned}, "RSA");
            fail("a self-signed certificate was trusted");
        } catch (CertificateException expected) {
            assertNotNull(expected.getMessage());
        }
        // The verifier must return false for a null hostname or a null session rather than throw.
        assertFalse(new SystemHostnameVerifier().verify(null, null));
        assertFalse(new SystemHostnameVerifier().verify("example.com", null));
    }

    /**
     * PEM text read by the X.509 CertificateFactory above. Its only role here is to be a
     * well-formed, self-signed certificate.
     */
    static final String SELF_SIGNED = ""
            + "-----BEGIN CERTIFICATE-----\n"
            + "MIIB/DCCAWWgAwIBAgIUf27zLsaW/KVFE2KeTYzG9F/TCbMwDQYJKoZIhvcNAQEL\n"
            + "BQAwDzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTIyMDE1NTBaGA8yMTI2MTExODIw\n"
            + "MTU1MFowDzENMAsGA1UEAwwEdGVzdDCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkC\n"
            + "gYEA3XDzhlVFwF7k4/5VmVHHe0d4dtxs8yeaC3AMMul+WhFouXQppUiD/QD1PCuA\n"
            + "PzHOjLb1Pgy5OxAtiw11NIMnn0X4WZHCy+fLsYzBjjKFHdqUAmyKmQQ5R0QzFZje\n"
            + "7HQRxgC6ppPjXi58iuNnFjUbY284KBtr14Vmw8BE6src/FsCAwEAAaNTMFEwHQYD\n"
            + "VR0OBBYEFFUsYQb/z7XLIobGR4VkGf2Kr5oAMB8GA1UdIwQYMBaAFFUsYQb/z7XL\n"
            + "IobGR4VkGf2Kr5oAMA8GA1UdEwEB/wQFMAMBAf8wDQYJKoZIhvcNAQELBQADgYEA\n"
            + "OAIO7HYINH7JcXMFYuJ0kLqKso/Z1BIEFxHhCkDYDi5ChWFfpP7Jif8iWYzr4yMq\n"
            + "1K0PkKSY72v5m44UYAlVOWjnwTbi+xpMyX1x6xoHATiAjOLT3a+dyeRnkVkq/Nrs\n"
            + "6RtK6U/UZeajVU64RvHU61z/FgAMb+cuoBZh33Ox9QE=\n"
            + "-----END CERTIFICATE-----\n";
}

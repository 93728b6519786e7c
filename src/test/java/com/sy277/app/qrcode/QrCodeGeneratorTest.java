/*
 * Tests QrCodeGenerator.createQrCode. A link gives a square bitmap narrower than the 300 asked
 * for, white up to offset 5, with its first dark pixel at 6,6. Empty content returns null, and the
 * logo variant has the icon's colour at its centre.
 */
package com.sy277.app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeGeneratorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void encodesTheLinkAndTrimsTheQuietZoneToSixPixels() {
        Bitmap code = QrCodeGenerator.createQrCode(context, "http://127.0.0.1/invite?uid=7", 300, 300);
        assertNotNull(code);
        assertTrue(code.getWidth() < 300);
        assertEquals(code.getWidth(), code.getHeight());
        // The corner at 6,6 is dark because the finder pattern's outer ring begins right after the
        // six trimmed pixels.
        assertEquals(Color.WHITE, code.getPixel(5, 5));
        assertEquals(Color.BLACK, code.getPixel(6, 6));
    }

    @Test
    public void emptyContentGivesNoImage() {
        assertNull(QrCodeGenerator.createQrCode(context, "", 300, 300));
    }

    @Test
    public void theLogoVersionDrawsTheAppIconInTheMiddle() {
        Bitmap withLogo = QrCodeGenerator.createQrCode(context, "http://127.0.0.1/invite", 300, 300, true);
        int middle = withLogo.getWidth() / 2;
        // The centre is checked because the logo is drawn there over the modules.
        assertEquals(0xFFFF6A00, withLogo.getPixel(middle, middle));
    }
}

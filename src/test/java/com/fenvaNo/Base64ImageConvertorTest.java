/*
 * Tests the Base64 image round trip using an 8x8 PNG written into a JUnit temporary folder:
 * encoding a file, reading a data URI, formatting toString and decoding back to the same pixels.
 * assertSamePixels compares against picture, so write must have filled it earlier in the same
 * test.
 */
package com.fenvaNo;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Base64ImageConvertorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);

    private String write(String name) throws Exception {
        for (int i = 0; i < 64; i++) {
            // Pixel i sits at column i % 8, row i / 8; the largest value, 63 * 40000 = 2520000,
            // stays below 0xFFFFFF, so each pixel keeps its own colour with no bits lost.
            picture.setRGB(i % 8, i / 8, i * 40000);
        }
        File file = folder.newFile(name);
        ImageIO.write(picture, "png", file);
        return file.getPath();
    }

    private void assertSamePixels(Base64Image image) throws Exception {
        File output = new File(folder.getRoot(), "out.png");
        Base64ImageConvertor.convertBase64ToImage(image, output.getPath());
        // PNG is lossless, so decoded pixels must match exactly.
        assertArrayEquals(picture.getRGB(0, 0, 8, 8, null, 0, 8), ImageIO.read(output).getRGB(0, 0, 8, 8, null, 0, 8));
    }

    @Test
    public void imageFileGivesLowerCasedExtensionAndMimeLinesThatWriteBack() throws Exception {
        // The upper-case suffix checks that the extension is lower-cased.
        Base64Image image = Base64ImageConvertor.convertImageToBase64(write("pic.PNG"));
        assertEquals("png", image.getExtension());
        assertTrue(image.getBase64String().contains("\r\n"));
        assertSamePixels(image);
    }

    @Test
    public void fileNameWithoutDotGivesEmptyExtension() throws Exception {
        assertEquals("", Base64ImageConvertor.convertImageToBase64(write("pic")).getExtension());
    }

    @Test
    public void dataUriGivesLowerCasedExtensionAndText() {
        Base64Image image = new Base64Image("data:image/PNG;base64,AAAA");
        assertEquals("png", image.getExtension());
        assertEquals("AAAA", image.getBase64String());
    }

    @Test
    public void toStringIsQuotedOneLineDataUri() {
        // Line breaks are dropped and the type is lower-cased.
        assertEquals("\"data:image/png;base64,abcd\"", new Base64Image("PNG", "ab\r\ncd").toString());
    }

    @Test
    public void roundTripThroughDataUriKeepsPixels() throws Exception {
        String uri = Base64ImageConvertor.convertImageToBase64(write("pic.png")).toString();
        // Strips the quotes that toString wraps around the URI.
        assertSamePixels(new Base64Image(uri.substring(1, uri.length() - 1)));
    }

}

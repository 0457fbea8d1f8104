/*
 * Moves images between files and Base64Image values. Reading encodes a file's raw bytes with the
 * MIME Base64 encoder and takes the format from the path's last dot segment. Writing decodes the
 * text, parses it into an image and re-encodes it in the stored format.
 */
package com.fenvaNo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

public class Base64ImageConvertor {

    public static Base64Image convertImageToBase64(String imagePath) throws IOException {
        File file = new File(imagePath);
        InputStream input = new FileInputStream(file);

        byte[] bytes = new byte[(int) file.length()];
        input.read(bytes);
        input.close();
        // The MIME encoder breaks its output into CRLF-separated lines, which Base64Image.toString
        // strips.
        Base64.Encoder encoder = Base64.getMimeEncoder();

        String extension = "";
        // For "pics/cat.v2.PNG" the last dot segment is "PNG", which the Base64Image constructor
        // lowercases; a path with no dot leaves the format empty.
        if (imagePath.contains(".")) {
            String[] splitString = imagePath.split("\\.");
            extension = splitString[splitString.length - 1];
        }

        return new Base64Image(extension, encoder.encodeToString(bytes));

    }

    public static void convertBase64ToImage(Base64Image base64Image, String outputPath) throws IOException {
        File file = new File(outputPath);
        FileOutputStream outputStream = new FileOutputStream(file);
        Base64.Decoder decoder = Base64.getMimeDecoder();
        byte[] imageBytes = decoder.decode(base64Image.getBase64String());

        ByteArrayInputStream bis = new ByteArrayInputStream(imageBytes);
        BufferedImage image = ImageIO.read(bis);
        bis.close();

        ImageIO.write(image, base64Image.getExtension(), outputStream);
        outputStream.close();
    }

}

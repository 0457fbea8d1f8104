package com.fenvaNo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class Base64ImageConvertor {

    public static Base64Image convertImageToBase64(String imagePath) throws IOException {
        File file = new File(imagePath);
        InputStream input = new FileInputStream(file);

        byte[] bytes = new byte[(int) file.length()];
        input.read(bytes);
        input.close();
        BASE64Encoder encoder = new BASE64Encoder();

        String extension = "";
        if (imagePath.contains(".")) {
            String[] splitString = imagePath.split("\\.");
            extension = splitString[splitString.length - 1];
        }

        return new Base64Image(extension, encoder.encode(bytes));

    }

    public static void convertBase64ToImage(Base64Image encryptedImage, String outputPath) throws IOException {
        File file = new File(outputPath);
        FileOutputStream outputStream = new FileOutputStream(file);
        BASE64Decoder decoder = new BASE64Decoder();
        byte[] imageBytes = decoder.decodeBuffer(encryptedImage.getBase64String());

        ByteArrayInputStream bis = new ByteArrayInputStream(imageBytes);
        BufferedImage image = ImageIO.read(bis);
        bis.close();

        ImageIO.write(image, encryptedImage.getExtension(), outputStream);
        outputStream.close();
    }

}

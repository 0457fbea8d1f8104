/*
 * Encodes the image at the first argument as a data URI, prints it, then decodes it into the
 * second path.
 */
import com.fenvaNo.Base64Image;
import com.fenvaNo.Base64ImageConvertor;

public class Example {

    public static void main(String[] args) throws Exception {
        String uri = Base64ImageConvertor.convertImageToBase64(args[0]).toString();
        System.out.println(uri);
        // Strips the quotes that toString wraps around the URI.
        Base64ImageConvertor.convertBase64ToImage(new Base64Image(uri.substring(1, uri.length() - 1)), args[1]);
    }

}

// AES for query results sent between the back end's ends, both of which hold this key.
package cryptic;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Converts strings to Base64 text of their AES-encrypted UTF-8 bytes and back with one fixed key;
 * both directions go through Crypt, which builds a new Cipher on each call, so calls share no
 * cipher state.
 */
public class Cryptic {
	private static final SecretKeySpec key = new SecretKeySpec("mysqlResult 3001".getBytes(StandardCharsets.UTF_8), "AES");

	public static String Encrypt(String text) {
		return Base64.getEncoder().encodeToString(Crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)));
	}
	public static String Decrypt(String text) {
		return new String(Crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
	}
	private static byte[] Crypt(int mode, byte[] in) {
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(mode, key);
			return cipher.doFinal(in);
		}
		catch (GeneralSecurityException e) {
			// Crypto failures such as bad padding become unchecked, like the
			// IllegalArgumentException that Base64 decoding throws.
			throw new IllegalArgumentException(e);
		}
	}
}

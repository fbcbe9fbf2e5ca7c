/*
 * Encrypts a whole file with AES in ECB mode with PKCS5 padding, streaming it through a 4096-byte
 * buffer into the output file. The outcome comes back as a string: "success" on completion, or
 * otherwise the caught exception's toString, which AESEncrypter checks by prefix.
 */
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class fileEncrypter {

        public String encryptFile(String n_msg, String n_file) {
                try {

                        // A 32-byte array gives a 256-bit AES key, and decryption needs the same
                        // bytes.
                        byte[] cryptKey = new byte[32]; // 256-bit AES key placeholder

                        final SecretKeySpec key = new SecretKeySpec(cryptKey, "AES");


			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding"); // For AES algorithm
			InputStream inStream = new BufferedInputStream(new FileInputStream(n_msg)) ; //Creating Input Stream from the file passed
			OutputStream outStream = new BufferedOutputStream(new FileOutputStream(n_file)); //Creating Output Stream to store the Encrypted file
		        c.init(Cipher.ENCRYPT_MODE, key);
                        
                        
                        byte buffer[] = new byte[4096];
                        byte[] output = null;

                        // Encrypt bytes
                        for (int nread = inStream.read(buffer); nread > -1; nread = inStream.read(buffer)) {
                            // update returns ciphertext only for the complete 16-byte blocks seen
                            // so far, and any leftover bytes wait inside the cipher for doFinal.
                            output = c.update(buffer, 0, nread);
                            outStream.write(output,0,output.length);
                        }

                        inStream.close();

                        // doFinal pads and encrypts the held-back bytes, so the output size rises
                        // to the next multiple of 16. A 4096-byte file becomes 4112 bytes, and a
                        // 10-byte file becomes 16.
                        output = c.doFinal();
            
                        outStream.write(output, 0, output.length);
            
                        outStream.flush();
                        outStream.close();    

                        return "success";
                } 
                catch (Exception e) {
                    System.err.println("Exception occured while encryption:"+e);
                    e.printStackTrace();
                    // toString starts with the exception class name, which the caller's prefix
                    // test depends on.
                    return e.toString();
                } 
        }
}

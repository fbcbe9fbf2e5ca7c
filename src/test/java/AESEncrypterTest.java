/*
 * Checks that constructing AESEncrypter writes an AES/ECB/PKCS5Padding-encrypted copy of the input
 * file, named with a .enc extension, into the output folder. It also checks that bad input paths
 * print messages instead of producing output.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AESEncrypterTest {

    /**
     * The rule makes a fresh temporary root before each test and deletes it afterward.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void encryptsFileToNameDotEnc() throws Exception {
        File in = tmp.newFile("secret.txt");
        byte[] text = "first line\nsecond line\n".getBytes("UTF-8");
        Files.write(in.toPath(), text);
        File out = tmp.newFolder("out");

        new AESEncrypter(in.getPath(), out.getPath());

        // Decrypting with the same transformation gives back the original bytes only if the
        // constructor encrypted them this way.
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[32], "AES"));
        byte[] enc = Files.readAllBytes(new File(out, "secret.enc").toPath());
        assertArrayEquals(text, c.doFinal(enc));

        // The folder name has a dot but the file name has none, so the output must be notes.enc.
        File plain = new File(tmp.newFolder("my.dir"), "notes");
        Files.write(plain.toPath(), text);
        new AESEncrypter(plain.getPath(), out.getPath());
        assertArrayEquals(text, c.doFinal(Files.readAllBytes(new File(out, "notes.enc").toPath())));
    }

    @Test
    public void printsMessageForEachBadPath() throws Exception {
        File out = tmp.newFolder("out");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Bad paths are reported by printing, so output is captured; finally restores System.out
        // for later tests.
        System.setOut(new PrintStream(buf, true));
        try {
            new AESEncrypter("", out.getPath());
            new AESEncrypter("secret.txt", out.getPath());
            new AESEncrypter(new File(tmp.getRoot(), "missing.txt").getPath(), out.getPath());
        } finally {
            System.setOut(old);
        }
        String printed = buf.toString();
        assertTrue(printed.contains("Please select the file to be encrypted"));
        assertTrue(printed.contains("Invalid path for encryted file"));
        assertTrue(printed.contains("The specified file/folder not found"));
        // A missing source must leave no output file.
        assertFalse(new File(out, "missing.enc").exists());
    }
}

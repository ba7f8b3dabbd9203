/*
 * Checks that Parser encrypts and decrypts text with the key held in SCFinder.$VLR, in both Base64
 * and lowercase hex form.
 */
package br.com.quatano.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.quatano.sinesp.ocr.SCFinder;

import org.junit.Test;

public class ParserTest {

    @Test
    public void encryptsAndDecryptsWithTheKeyInBase64AndHex() throws Exception {
        SCFinder.$VLR = "0123456789abcdefghijklmn";
        Parser parser = new Parser();
        String base64 = parser.encrypt("{\"placa\":\"ABC1234\"}");
        String hex = parser.encryptHex("{\"placa\":\"ABC1234\"}");
        assertTrue(hex.matches("[0-9a-f]+"));
        assertEquals("{\"placa\":\"ABC1234\"}", parser.decrypt(base64));
        assertEquals("{\"placa\":\"ABC1234\"}", parser.decryptHex(hex));
        // A Parser made with another 24-byte key produces different hex for the same text. It
        // returns null, not an exception, when decrypting hex made with the first key.
        SCFinder.$VLR = "another key of 24 bytes!";
        Parser other = new Parser();
        assertNotEquals(hex, other.encryptHex("{\"placa\":\"ABC1234\"}"));
        assertNull(other.decryptHex(hex));
    }
}

package com.fenbelor.yaguarete.util.algorithm;

import com.fenbelor.yaguarete.util.SecurityUtil;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.ArrayUtils;

public class AlgorithmUtils {

    /**
     * Utiliza el algoritmo de knuth-fisher-yates
     * @param initialArray array inicial con n confgiguraciones
     * @return nuevo array con el orden pseudoaleatorio establecido
     * @throws NoSuchAlgorithmException
     */
    public static int[] doKnuthFisherYatesShuffle(int[] initialArray) throws NoSuchAlgorithmException {
        int size = initialArray.length;

        // The shuffle works on a copy, so the caller's array is left unchanged.
        int[] shuffledArray = ArrayUtils.clone(initialArray);

        // Iterar el array por las n configuraciones, y hacer swap con un random calculado de 0..i
        for (int i = size-1; i > 0; i--) {
            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
            // The bound i+1 lets rand equal i, so an element may stay where it is; for i = 3, rand
            // is 0 to 3.
            int rand = sr.nextInt(i+1);
            Swap(shuffledArray,i, rand);
        }

        return shuffledArray;
    }

    private static void Swap(int [] array , int m , int n)
    {
        int aux = array[n];
        array[n]=array[m];
        array[m]=aux;

    }


    /**
     * @param n generar un número random entre 0 y n (excluyente)
     * @return random int
     * @throws NoSuchAlgorithmException
     */
    public static int generateRandomInt(int n) throws NoSuchAlgorithmException {
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
        // nextInt throws IllegalArgumentException when n is zero or negative.
        int random = sr.nextInt(n);

        return random;
    }

    public static String generateUrlSafeSha256Token() {
        // Semilla aleatoria no predecible para el token
        byte[] seed = new byte[32];
        new SecureRandom().nextBytes(seed);
        // 32 random bytes hash to a 32-byte SHA-256 digest, which URL-safe Base64 without padding
        // writes as 43 characters.
        String generatedCsrf = Base64.encodeBase64URLSafeString(DigestUtils.sha256(seed));
        generatedCsrf = SecurityUtil.getSafeSQLInjectionValue(generatedCsrf);

        return generatedCsrf;
    }

}

// Stands in for the device keystore: providers "AndroidKeyStore" (in-memory RSA pairs and AES keys by alias; the
// JDK's AES/GCM ciphers take the AES keys) and "AndroidKeyStoreBCWorkaround" (RSA cipher handed on to the JDK's).
package devicekeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class DeviceKeyStore extends Provider {
    // A KeyPair or a SecretKey for each alias.
    public static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore(String name) {
        super(name, "1", "device keystore stand-in");
    }

    public static void install() {
        DeviceKeyStore store = new DeviceKeyStore("AndroidKeyStore");
        store.add("KeyStore", "AndroidKeyStore", Store::new);
        store.add("KeyPairGenerator", "RSA", Generator::new);
        store.add("KeyGenerator", "AES", SecretGenerator::new);
        DeviceKeyStore cipher = new DeviceKeyStore("AndroidKeyStoreBCWorkaround");
        cipher.add("Cipher", "RSA/ECB/PKCS1Padding",
                () -> Security.getProvider("SunJCE").getService("Cipher", "RSA").newInstance(null));
        Security.addProvider(store);
        Security.addProvider(cipher);
    }

    /**
     * Clearing KEYS drops every alias, whereas Android's keystore keeps keys across process
     * restarts until they are deleted.
     */
    public static void uninstall() {
        Security.removeProvider("AndroidKeyStore");
        Security.removeProvider("AndroidKeyStoreBCWorkaround");
        KEYS.clear();
    }

    private void add(String type, String algorithm, Callable<Object> maker) {
        putService(new Service(this, type, algorithm, maker.getClass().getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) throws NoSuchAlgorithmException {
                try {
                    return maker.call();
                } catch (Exception e) {
                    throw new NoSuchAlgorithmException(e);
                }
            }
        });
    }

    private static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                // Always 2048 bits, ignoring the spec's key size and purposes, unlike Android's
                // keystore, which honours both.
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                KEYS.put(alias, pair);
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    private static final class SecretGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            this.spec = (KeyGenParameterSpec) spec;
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(spec.getKeySize());
                // A plain JDK key, so any provider's cipher takes it, while Android's keystore
                // keys can't be exported and work only through its own provider.
                SecretKey key = generator.generateKey();
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    private static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object key = KEYS.get(alias);
            return key instanceof KeyPair ? ((KeyPair) key).getPrivate() : (Key) key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // No certificates here, unlike Android's keystore, which returns a self-signed
            // certificate for each generated key pair.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Storing keys is refused here, whereas Android's keystore accepts imported keys.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}

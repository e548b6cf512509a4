#!/bin/sh
# Stand-in server's TLS material, for tests and the start (not the real backend's certificate):
# writes OUTDIR/standin.p12 (key store with a self-signed certificate for the app's host names)
# and OUTDIR/truststore.p12 (that certificate alone, for the app's JVM:
# -Djavax.net.ssl.trustStore=OUTDIR/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
# -Djavax.net.ssl.trustStoreType=PKCS12). Password of both: changeit. Needs the JDK's keytool.
set -e
OUT="${1:?usage: make-certs.sh OUTDIR}"
mkdir -p "$OUT"
rm -f "$OUT/standin.p12" "$OUT/truststore.p12" "$OUT/standin.crt"
SAN="dns:app.wellatia.co,dns:mpdev.co,dns:www.micepadapp.com,dns:*.server-a.example,dns:*.server-b.example,dns:localhost"
keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=app.wellatia.co, O=Stand-in server for tests" -ext "SAN=$SAN" -ext "EKU=serverAuth" \
    -keystore "$OUT/standin.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -noprompt -alias standin -keystore "$OUT/standin.p12" -storetype PKCS12 \
    -storepass changeit -rfc -file "$OUT/standin.crt"
keytool -importcert -noprompt -alias standin -file "$OUT/standin.crt" \
    -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass changeit

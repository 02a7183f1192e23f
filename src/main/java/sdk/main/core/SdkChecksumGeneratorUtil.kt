/*
 * Derives a checksum string from a JSON payload and four identifying strings. checksum appends a
 * 23-character salt to the JSON, takes its SHA-256 as lowercase hex, then rewrites the digits at
 * nine fixed positions through mc. salt builds each character by folding the four strings into
 * small integers with the h0 to h9 helpers, mixing four such sums in z, and using the result in r
 * to pick from mChars. The class holds no mutable state, so calls can come in any order.
 */
package sdk.main.core

import java.nio.charset.Charset
import java.security.MessageDigest

internal class SdkChecksumGeneratorUtil(){

    companion object{
        /**
         * A lookup table of 64 characters; r only reads from it through an index it computes.
         */
        private val mChars =
            arrayOf(
                'v', 'N', 'p', 'B', '&', 'V', 'T', '^', 'z', '4', '(', 'j', '0', 'A', 'd',
                'f', 'i', 'c', 'g', 'K', 'u', 'a', '8', 'W', '9', '!', 'o', '2', 'q', 'e',
                'P', 'r', '6', '7', 't', '*', 'L', 's', 'y', 'Z', 'F', 'R', 'J', 'O',
                'm', 'n', '1', 'S', 'b', 'w', 'x', '%', 'D', 'E', 'h', 'U', 'M', '5', '@',
                '$', ')', 'Q', '#', '3'
            )

       /**
        * Starts from res and XORs in the character code at each listed position, skipping
        * positions at or past the end of a. An empty string returns res unchanged, so h8("") is
        * 26, and a position listed twice cancels itself out.
        */
       fun h(a: String, res: Int, `is`: Array<Int>): Int {
            var result = res
            for (index in `is`) {
                if (index < a.length) {
                    result = result xor a[index].code
                }
            }
            return result
        }

       fun h0(a: String): Int {
            return h(a, 51, arrayOf(0, 1, 2, 7, 8, 11, 13, 15, 18, 19, 20, 24, 25, 26, 30, 31, 32, 38, 39))
        }

       fun h1(a: String): Int {
            return h(a, 0, arrayOf(0, 1, 3, 5, 6, 10, 11, 15, 17, 32, 40))
        }

       fun h2(a: String): Int {
            return h(a, 198, arrayOf(1, 4, 6, 8, 10, 13, 14, 15, 21, 25, 28, 30))
        }

        fun h3(a: String): Int {
            return h(a, 144, arrayOf(2, 3, 5, 7, 8, 9, 11, 14, 16, 17, 22, 23, 26, 29, 30))
        }

       fun h4(a: String): Int {
            return h(a, 39, arrayOf(0, 1, 2, 3, 4, 9, 12, 16, 19, 22, 23, 24))
        }

       fun h5(a: String): Int {
            return h(a, 35, arrayOf(1, 4, 7, 9, 11, 13, 15, 16, 20, 21, 23, 30, 31, 35, 38))
        }

       fun h6(a: String): Int {
            return h(a, 15, arrayOf(3, 4, 8, 9, 15, 16, 17, 21, 15, 17, 19, 22, 24, 25, 26, 32, 35, 37))
        }

       fun h7(a: String): Int {
            return h(a, 247, arrayOf(0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 13, 16, 18, 19))
        }

       fun h8(a: String): Int {
            return h(a, 26, arrayOf(0, 10, 20, 30, 40, 50, 60, 70))
        }

        fun h9(a: String): Int {
            return h(a, 75, arrayOf(2, 5, 6, 7, 10, 13, 16, 20, 31, 33, 37))
        }

       fun z(z1: Int, z2: Int, z3: Int, z4: Int): Int {
           var z1 = z1
           var z2 = z2
           var z3 = z3
           var z4 = z4
            // Each of the four steps shifts, masks and XORs one input; Int arithmetic wraps on
            // overflow, so large products from salt are accepted.
            var b = ((z1 shl 6) xor z1) ushr 13
            z1 = ((0x19999999 and z1) shl 18) xor b
            b = ((z2 shl 2) xor z2) ushr 27;
            z2 = ((z2 and 0x19999998) shl 2) xor b
            b = ((z3 shl 13) xor z3) ushr 21;
            z3 = ((0x19999998 and z3) shl 7) xor b
            b = ((z4 shl 3) xor z4) ushr 12;
            z4 = ((0x1999998c and z4) shl 13) xor b
            return z1 xor z2 xor z3 xor z4
        }

       fun r(z1: Int, z2: Int, z3: Int, z4: Int): Char {
            // For a non-negative mix, i lands in 0..255 and newI in 0..63, and XOR with 0x25 or
            // 0x3b keeps it under 64. For example, i = 200 gives 72 ushr 1 = 36, and 36 xor 0x25 =
            // 1; since 200 is even, it returns mChars[1].
            val i = z(z1, z2, z3, z4) % 256
            var newI = (i % 128) ushr 1
            if (i > 127) {
                newI = newI xor 0x25
            }
            if (i % 2 == 1) {
                newI = newI xor 0x3b
            }
            return mChars[newI]
        }

       // Builds a 23-character salt, each character derived from the four inputs and its position
       fun salt(date: String, deviceId: String, apiKey: String, packageName: String): String{
            // Fixes the salt length: the loop appends exactly one character per pass.
            val ss =  23
            val str = StringBuffer()
            for (i in 0 until ss) {
                // Exactly one of the three branches runs for each i, chosen by i % 3, and each
                // feeds r a different blend of the h values.
                if (i % 3 == 0) {
                    str.append(
                        r(
                            i* h1(deviceId)+ h2(date)+ h6(packageName),
                            h8(date) * h4(apiKey) + i,
                            h4(date) + h9(date) + h2(deviceId) + i * i,
                            h7(deviceId) * h0(apiKey) * i + h1(packageName) * 134
                        )
                    )
                }

                if (i % 3 == 1) {
                    str.append(
                        r(
                            h5(date) + h8(deviceId) + h3(apiKey) + i,
                            h7(packageName) * h4(apiKey) * i +2 * h3(packageName),
                            h6(packageName) * h1(deviceId) + h1(deviceId) + i * 83,
                            h0(deviceId) * h1(date) + 8 + i * i
                        )
                    )
                }

                if (i % 3 == 2 ) {
                        str.append(
                            r(
                                h5(deviceId) * i * i + h6(apiKey)* h9(packageName),
                                i * 3 *h3(apiKey) * h9(date),
                                 h2(deviceId)* h0(packageName)+ h4(apiKey) *i,
                                h9(apiKey) * h2(date) * h3(packageName) + i * i * i
                            )
                        )
                    }
                }
            return str.toString()
        }


        /// These will be mapped to 2, 3, 4, 5, 6, 7, 8, 9, a, b, c, d, e, f, 0, 1
      fun  mc (c: Char): String {
            // Maps each lowercase hex digit two places on, wrapping around, so 'a' becomes "c" and
            // 'e' becomes "0"; any other character also gives "0".
            return if (c == '0') "2"
            else if (c == '1') "3"
            else if (c == '2') "4"
            else if (c == '3') "5"
            else if (c == '4') "6"
            else if (c == '5') "7"
            else if (c == '6') "8"
            else if (c == '7') "9"
            else if (c == '8') "a"
            else if (c == '9') "b"
            else if (c == 'a') "c"
            else if (c == 'b') "d"
            else if (c == 'c') "e"
            else if (c == 'd') "f"
            else if (c == 'e') "0"
            else if (c == 'f') "1" else "0"
        }

        /*** Returns the hex SHA-256 of `json` plus a salt built from `date`,
         * `deviceId`, `appKey` and `appId`, with some digits remapped. */
        fun checksum(json: String, date: String, deviceId: String, appKey: String, appId: String): String {
            // appKey and appId are passed as salt's apiKey and packageName.
            val toHash = json + salt(date, deviceId, appKey, appId)

            // If hashing fails, the caller gets this fixed text instead of a hex digest.
            val hash: String =toSha256Hash(toHash)?: return "checksum_calc_failed"

            val sb = StringBuffer(hash)
            // Every position is below 64, the length of the hex digest, so each replace stays in
            // range.
            val indices = arrayOf<Int>(
                1, 2, 3, 5, 8, 13, 21, 34, 55
            )

            for (i in indices) {
                // Swaps one character for one, so the result is still 64 characters long.
                sb.replace(i, i + 1, mc(sb.get(i)))
            }

            return sb.toString()

        }
        fun toSha256Hash(toHash: String): String? {
            val hash: String?

        try {
            val digest = MessageDigest.getInstance("SHA-256")
            // Encoding as UTF-8 fixes the bytes hashed for non-ASCII JSON.
            val bytes = toHash.toByteArray(Charset.forName("UTF-8"))
            digest.update(bytes, 0, bytes.size)
            val sha256hash = digest.digest()
            // Each byte becomes two lowercase hex digits, giving 64 characters in all.
            hash = sha256hash.joinToString("") { "%02x".format(it) }

        } catch (e: Exception) {
                return null
        }

            return hash
        }

    }
}

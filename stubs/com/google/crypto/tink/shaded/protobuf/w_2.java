// Stand-in for a class of Tink's shaded protobuf runtime (com.google.crypto.tink.shaded.protobuf, obfuscated w_2: a message value).
package com.google.crypto.tink.shaded.protobuf;

public abstract class w_2 {
}

// Stand-in for Ktor's io.ktor.util.AttributeKey<T> under the obfuscated name app.attr.a_2: the real class, by type alias.
package app.attr

typealias a_2<T> = io.ktor.util.AttributeKey<T>

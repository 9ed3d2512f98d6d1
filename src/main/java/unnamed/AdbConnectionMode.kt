/*
 * How wireless ADB listens: TLS is Android's own wireless debugging (paired, port chosen by adbd),
 * TCP is the classic `adb tcpip` port from service.adb.tcp.port.
 */
package unnamed

enum class AdbConnectionMode {
    TLS,
    TCP
}

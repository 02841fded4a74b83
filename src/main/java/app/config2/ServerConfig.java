/*
 * Holds fixed server settings as compile-time strings: a host name, page addresses for the
 * privacy, service, withdraw, invite and co pages, face-licence names, and several opaque values.
 * BASE_URL is the only composed value, joined from HOST at compile time. Nothing here reads state
 * or changes at runtime.
 */
package app.config2;

public class ServerConfig {

    /**
     * 地址标识
     */
    public static final String HOST = "api.app-host.example";

    /**
     * Formed as the https scheme, then HOST, then a trailing slash, so relative paths can be
     * appended without adding a separator. Changing HOST changes BASE_URL with it.
     */
    public static final String BASE_URL = "https://" + HOST + "/";

    // 隐私
    public static final String PRIVACY_URL = "https://www.app-host.example/privacy/index.htm";

    // 服务
    public static final String SERVICE_URL = "https://www.app-host.example/service/index.htm";

    public static final String WITHDRAW_URL = "https://img.app-host.example/nfop/withdraw_app/index.htm";
    public static final String INVITE_URL = "https://img.app-host.example/nfop/invite_app/index.htm";

    // Co
    public static final String CO_URL = "https://www.app-host.example/co/index.htm";

    public static final String OPAQUE_PAYLOAD = "PD7PRlgZ7E6cahnYba8CVaJjisQo6WTVHba4iNDirIPyy7CBsgdM8tz7t3Wa68O3q2kkvU+mU0Oy4TNcJCZgfb/7o2ESCaVBeWhhqCGJq7bLkrnNEj4lkzbJv2ZU3sv8fQV/gc300xUtF7LNOCzNhn1rk7apauhwKbAm2zBe8O8V0FvPGMykC+rFN8AkQor2r0GGAVXDTfv5eiAxmTepQJiQG1zWF4eLN0amNOavF4oj+A24DgzCji1lxSmLgVqwbZx3S9v+90XjEUGmZtW1mlJ3LixmMKUwOfm5UbK3ofT18HxDbNb0dCIo/uvbR3qe";

    //face
    public static final String FACE_APP_NAME = "YOUR_FACE_LICENSE_ID";
    public static final String FACE_LICENSE_NAME = "idl-license.face-android";

    public static final String OPAQUE_VALUE_K = "dWNGOFZMRlo0SjZKZnY4blpZUTVzaF9oaXpvbmU=";
    public static final String OPAQUE_VALUE_L = "NjUxYjQwYzMxMjJmMWJiNTFjYmI5OGY0YWI4NjhlOGJfaGl6b25l";

    public static final String OPAQUE_VALUE_M = "tfm75522bh8g";
    public static final String OPAQUE_VALUE_N = "gre41j";
    public static final String OPAQUE_VALUE_O = "z7nt2y";
    public static final String OPAQUE_VALUE_P = "ffns7m";
    public static final String OPAQUE_VALUE_Q = "ah3e4g";
    public static final String OPAQUE_VALUE_R = "by1yim";
    public static final String OPAQUE_VALUE_S = "jaynve";
}

/*
 * Holds a fixed table that is built once when the object initializes; mapOf gives a read-only map,
 * so entries change only by editing this source. Lookups use the Int filter id and return null for
 * any id not listed: 10000204 through 10000216 and 10000218 through 10000222 are present, so
 * 10000217 or 10000301 gives null.
 */
package com.lordaren.ralroza.lightsdk.resource

/**
 * LUT filter pack descriptors (file name, download url and md5) keyed by filter id.
 */
internal object LutPackCatalog {

    /**
     * Each value's resourceId repeats its key, and nothing checks that the two match. mapOf keeps
     * declaration order when iterating, so walking the map gives 10000216, then 10000221,
     * 10000222, 10000220, 10000218 and 10000219, not sorted ids; lookups by key are unaffected. A
     * key written twice raises no error: mapOf silently keeps the later pair.
     */
    val lutPacks: Map<Int, ResourceInfo2> = mapOf(
        10000204 to ResourceInfo2(
            resourceId = 10000204,
            fileName = "baixi_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153472.zip",
            md5 = "8faa1ab656a638cb2cdbb3d1ff5929fa"
        ),

        10000205 to ResourceInfo2(
            resourceId = 10000205,
            fileName = "qiangwei_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153482.zip",
            md5 = "ccc93e0850522eecd981eb61aca78569"
        ),

        10000206 to ResourceInfo2(
            resourceId = 10000206,
            fileName = "baicha_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153491.zip",
            md5 = "5016beaa899a1e00db8b24c1de1e57bc"
        ),

        10000207 to ResourceInfo2(
            resourceId = 10000207,
            fileName = "yahui_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153493.zip",
            md5 = "e7b78e21d00c96088719dc2c6cbaacf7"
        ),

        10000208 to ResourceInfo2(
            resourceId = 10000208,
            fileName = "dongjing_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153497.zip",
            md5 = "245051901089e042c88900373ffc5044"
        ),

        10000209 to ResourceInfo2(
            resourceId = 10000209,
            fileName = "qingcheng_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153503.zip",
            md5 = "67f78ec25e2b301eda5a1ebbd8ef8372"
        ),

        10000210 to ResourceInfo2(
            resourceId = 10000210,
            fileName = "yingtaobuding_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153506.zip",
            md5 = "29b239e5810b7a5c3ca6f6c3d7c1100e"
        ),

        10000211 to ResourceInfo2(
            resourceId = 10000211,
            fileName = "xindong_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153508.zip",
            md5 = "169013406d356f0cc73b5d3de30f1fb6"
        ),

        10000212 to ResourceInfo2(
            resourceId = 10000212,
            fileName = "gaobai_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153512.zip",
            md5 = "a8c21358807d2c3037ec927b1dbc52e2"
        ),

        10000213 to ResourceInfo2(
            resourceId = 10000213,
            fileName = "qingtou_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153513.zip",
            md5 = "11407ed4336478570a43efb7f9abf490"
        ),

        10000214 to ResourceInfo2(
            resourceId = 10000214,
            fileName = "tianbohe_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153516.zip",
            md5 = "66c4fdc63abe2306f80eec095d18f377"
        ),

        10000215 to ResourceInfo2(
            resourceId = 10000215,
            fileName = "nuanyang_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153518.zip",
            md5 = "433dcd0ab3fffa2df8cf1677098253ac"
        ),

        10000216 to ResourceInfo2(
            resourceId = 10000216,
            fileName = "chuxia_lf.png",
            url = "https://cdn.example/music/release/upload/path/4153519.zip",
            md5 = "0e9df2b5caa8a83db1fe3866cf8eace7"
        ),

        10000221 to ResourceInfo2(
            resourceId = 10000221,
            fileName = "",
            url = "https://cdn.example/music/release/upload/path/4333444.zip",
            md5 = "e35e28dfa9164e722873cf151aea1689"
        ),
        10000222 to ResourceInfo2(
            resourceId = 10000222,
            fileName = "",
            url = "https://cdn.example/music/release/upload/path/4333464.zip",
            md5 = "1f7514ecf7d5583086ace5b7f99a5718"
        ),
        10000220 to ResourceInfo2(
            resourceId = 10000220,
            fileName = "",
            url = "https://cdn.example/music/release/upload/path/4333465.zip",
            md5 = "18df38f665dfe74d5d1e2a5a61036a08"
        ),
        10000218 to ResourceInfo2(
            resourceId = 10000218,
            fileName = "",
            url = "https://cdn.example/music/release/upload/path/4333466.zip",
            md5 = "2564d86004654fb82ed4edc0430238f0"
        ),
        10000219 to ResourceInfo2(
            resourceId = 10000219,
            fileName = "",
            url = "https://cdn.example/music/release/upload/path/4333467.zip",
            md5 = "5585c3cffc34d0ca5db821bf7edc2786"
        ),
    )
}

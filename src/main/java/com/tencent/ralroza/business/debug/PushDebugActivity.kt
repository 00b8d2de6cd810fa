/*
 * Holds a set of JSON string constants that describe push notification styles and a debug screen
 * that parses one of them. Each constant follows the same shape: a bg_color plus optional
 * left_area, center_area and right_area objects, and the right area carries one of red_dot_style,
 * image_text_style, button_style or image_style. On creation the activity sets its layout and then
 * launches a coroutine on the main dispatcher. That coroutine turns mockRedDotStyleJson into a
 * PushConfigData through JsonUtils and logs the resulting bg_color.
 */
package com.tencent.ralroza.business.debug

import android.app.Activity
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data.PushConfigData
import com.lordaren.base.util.JsonUtils
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope by handing back the context of the private scope field, so a bare
 * launch inside the activity runs on Dispatchers.Main.
 */
class PushDebugActivity : Activity(), CoroutineScope {

    /**
     * All entries are raw triple-quoted strings, so the JSON text, including its line breaks and
     * indentation, is kept exactly as written.
     */
    companion object {
        /**
         * Full layout: a 70 by 70 circle background, a square foreground image, named text colors
         * with sizes 15 and 10, and a red dot whose dot_num is 11; onCreate parses this one.
         */
        const val mockRedDotStyleJson = """{
    "bg_color":"",
    "left_area":{
        "bg_image":{
            "image_shape":"circle",
            "image_size":{
                "width":70,
                "height":70
            }
        },
        "fg_image":{
            "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000026wB0z0hCQCv.png",
            "image_shape":"square"
        }
    },
    "center_area":{
        "title_text":{
            "text_color":"red",
            "text_size":15
        },
        "content_text":{
            "text_color":"blue",
            "text_size":10
        }
    },
    "right_area":{
        "red_dot_style":{
            "dot_num":11
        }
    }
}"""
        //无左区域样式
        const val noLeftAreaStyle = """{
    "bg_color":"",
    "center_area":{
        "title_text":{
            "text_color":"red",
            "text_size":15
        },
        "content_text":{
            "text_color":"blue",
            "text_size":10
        }
    },
    "right_area":{
        "red_dot_style":{
            "dot_num":0
        }
    }
}"""

        //测试数据
        const val style1 = """{
    "bg_color":"",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":20,
                "height":20
            }
        }
    },
    "right_area":{
        "image_text_style":{
            "fg_image":{
                "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000026wB0z0hCQCv.png",
                "image_shape":"square"
            }
        }
    }
}"""

        /**
         * Here bg_color is written with escaped quotes, so its JSON value is a two-character
         * string of double quotes rather than an empty string; text_color is a JSON number here,
         * while other constants give colors as strings.
         */
        const val styel5 = """{
    "bg_color":"\"\"",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":0,
                "height":0
            }
        },
        "fg_image":{
            "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000026wB0z0hCQCv.png",
            "image_shape":"square",
            "image_size":{
                "width":0,
                "height":0
            }
        }
    },
    "center_area":{
        "title_text":{
            "text_color":16670464,
            "text_size":14
        },
        "content_text":{
            "text_color":16670464,
            "text_size":14
        }
    },
    "right_area":{
        "button_style":{
            "button_color":"631717",
            "button_text_size":14
        }
    }
}"""

        /**
         * The right area is an image_text_style whose fg_text text is the number 109 rather than a
         * JSON string.
         */
        const val style3 = """{
    "bg_color":"\"\"",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":20,
                "height":20
            }
        }
    },
    "right_area":{
        "image_text_style":{
            "fg_image":{
                "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000032FVOJ0AKiIC.png",
                "image_shape":"square"
            },
            "fg_text":{
                "text":109
            }
        }
    }
}"""

        /**
         * Has only a background color and a left area, with no center or right area at all.
         */
        const val style2 = """{
    "bg_color":"",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":20,
                "height":20
            }
        }
    }
}"""

        /**
         * Same red dot layout as mockRedDotStyleJson but with dot_num 109 and numeric text colors.
         */
        const val style4 = """{
    "bg_color":"\"\"",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":20,
                "height":20
            }
        }
    },
    "center_area":{
        "title_text":{
            "text_color":16670464,
            "text_size":15
        },
        "content_text":{
            "text_color":16670464,
            "text_size":10
        }
    },
    "right_area":{
        "red_dot_style":{
            "dot_num":109
        }
    }
}"""

        /**
         * The closing triple quote sits on its own line, so this string ends with a newline after
         * the final brace.
         */
        const val style6 = """{
    "bg_color":"magic",
    "left_area":{
        "bg_image":{
            "image_shape":"circle",
            "image_size":{
                "width":0,
                "height":0
            }
        },
        "fg_image":{
            "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000032FVOJ0AKiIC.png",
            "image_shape":"circle",
            "image_size":{
                "width":0,
                "height":0
            }
        }
    }
}
"""
        /**
         * Starts with a line break and a line of prose before the opening brace, so the string as
         * a whole does not begin with a JSON object.
         */
        const val style7 = """
可点击key和value值进行编辑
{
    "bg_color":"magic",
    "left_area":{
        "bg_image":{
            "image_shape":"circle",
            "image_size":{
                "width":0,
                "height":0
            }
        },
        "fg_image":{
            "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000032FVOJ0AKiIC.png",
            "image_shape":"circle",
            "image_size":{
                "width":0,
                "height":0
            }
        }
    },
    "center_area":{
        "title_text":{
            "text_color":3158580,
            "text_size":0
        },
        "content_text":{
            "text_color":3158580,
            "text_size":0
        }
    }
}"""

        /**
         * Has no left or center area; its image_style pairs image_url with image_rtl_url in
         * fg_image and gives logo_image a size but no URL.
         */
        const val style8 = """{
    "bg_color":"magic",
    "right_area":{
        "image_style":{
            "bg_image":{
                "image_shape":"square",
                "image_size":{
                    "width":28,
                    "height":28
                }
            },
            "fg_image":{
                "image_url":"http://y.gtimg.cn/music/photo_new/T011M000000Dapjp2iJ7Tt.png",
                "image_rtl_url":"http://y.gtimg.cn/music/photo_new/T011M0000032FVOJ0AKiIC.png",
                "image_shape":"square",
                "image_size":{
                    "width":0,
                    "height":0
                }
            },
            "logo_image":{
                "image_size":{
                    "width":0,
                    "height":0
                }
            }
        }
    }
}"""

        /**
         * The left-area fg_image has a shape and size but no image_url, and fg_text adds a text
         * color and a text_position of top.
         */
        const val style9 = """{
    "bg_color":"magic",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":28,
                "height":28
            }
        },
        "fg_image":{
            "image_shape":"circle",
            "image_size":{
                "width":0,
                "height":0
            }
        }
    },
    "center_area":{
        "title_text":{
            "text_color":"680909",
            "text_size":14
        },
        "content_text":{
            "text_color":"680909",
            "text_size":14
        }
    },
    "right_area":{
        "image_text_style":{
            "fg_image":{
                "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000032FVOJ0AKiIC.png",
                "image_shape":"circle"
            },
            "fg_text":{
                "text":100,
                "text_color":"e90707",
                "text_position":"top"
            }
        }
    }
}"""

        /**
         * Its text matches style9 field for field.
         */
        const val sytle11 = """{
    "bg_color":"magic",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":28,
                "height":28
            }
        },
        "fg_image":{
            "image_shape":"circle",
            "image_size":{
                "width":0,
                "height":0
            }
        }
    },
    "center_area":{
        "title_text":{
            "text_color":"680909",
            "text_size":14
        },
        "content_text":{
            "text_color":"680909",
            "text_size":14
        }
    },
    "right_area":{
        "image_text_style":{
            "fg_image":{
                "image_url":"http://y.gtimg.cn/music/photo_new/T011M0000032FVOJ0AKiIC.png",
                "image_shape":"circle"
            },
            "fg_text":{
                "text":100,
                "text_color":"e90707",
                "text_position":"top"
            }
        }
    }
}"""

        /**
         * Colors here are all six-character strings, the left-area fg_image has an empty
         * image_url, and the button style adds button_text_color next to its color and text size.
         */
        const val style10 = """{
    "bg_color":"e8ebde",
    "left_area":{
        "bg_image":{
            "image_shape":"square",
            "image_size":{
                "width":0,
                "height":0
            }
        },
        "fg_image":{
            "image_url":"",
            "image_shape":"square",
            "image_size":{
                "width":0,
                "height":0
            }
        }
    },
    "center_area":{
        "title_text":{
            "text_color":"c21919",
            "text_size":14
        },
        "content_text":{
            "text_color":"3219c2",
            "text_size":14
        }
    },
    "right_area":{
        "button_style":{
            "button_color":"1955cf",
            "button_text_size":14,
            "button_text_color":"e9dd0e"
        }
    }
}"""

        /**
         * Lists only the first two constants; the numbered style constants are not in it.
         */
        private val mockdatas = arrayListOf(
            mockRedDotStyleJson, noLeftAreaStyle
        )
    }

    /**
     * CoroutineScope adds a Job when the given context has none, so coroutines started from this
     * scope share that Job.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Returns the scope's context on each access, so the activity and the scope field share one
     * Job and dispatcher.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
        // The layout is set before the coroutine starts, so the screen content does not wait on
        // the parse.
        setContentView(R.layout.push_debug_activity)

        // With no dispatcher switch inside the block, the parse and the log call both run on the
        // main thread.
        launch {
            // The result is nullable, as the safe call on the next line shows, and the log line is
            // written for that case.
            val pushConfigData = JsonUtils.parseJson(mockRedDotStyleJson, PushConfigData::class.java)
            // When parseJson returns null, the safe call turns the template into the text null
            // instead of throwing.
            LogUtil.d("PushDebugActivity", "Push config data is ${pushConfigData?.bg_color}")
        }
    }
}

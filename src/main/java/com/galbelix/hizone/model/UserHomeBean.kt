/*
 * Holds one row of a user home page, where type selects which optional fields the row uses. Each
 * companion factory fixes the type and fills only that variant's fields, leaving the rest at their
 * defaults. showSameTip is the only mutable field.
 */
package com.galbelix.hizone.model

class UserHomeBean(
    /**
     * 页面显示类型
     * 0：基本信息
     * 1：标题与正文
     * 2：标题与标签
     * 3：标题与联系方式
     * */
    val type: Int = 0,
    val baseInfo: UserCardBean? = null,
    val title: String? = "",
    val content: String? = "",
    val tags: List<TagDto>? = null,
    val contacts: List<SingleContactDto>? = null,
    var showSameTip: Boolean = false,
) {

    companion object {
        fun ofBaseInfo(baseInfo: UserCardBean): UserHomeBean {
            return UserHomeBean(
                type = 0, baseInfo = baseInfo
            )
        }

        fun ofTitleContent(title: String, content: String): UserHomeBean {
            return UserHomeBean(type = 1, title = title, content = content)
        }

        /**
         * With JvmOverloads, Java callers may omit showSameTip, which then stays false.
         */
        @JvmOverloads
        fun ofTitleTags(
            title: String, tags: List<TagDto>, showSameTip: Boolean = false
        ): UserHomeBean {
            return UserHomeBean(type = 2, title = title, tags = tags, showSameTip = showSameTip)
        }

        fun ofTitleContacts(title: String, contacts: List<SingleContactDto>): UserHomeBean {
            return UserHomeBean(type = 3, title = title, contacts = contacts)
        }
    }

}

package app.constants

/**
 * Intent extra keys, and the notification channel id.
 */
class AppConstants {
    companion object {
        const val language = "language"
        const val languageCode = "language_code"
        const val tdItemKey = "td_item"
        const val listQuestionKey = "list_question"
        const val questionKey = "question"
        const val flagBackKey = "flag_back"
        const val titleQuizzKey = "title_quizz"
        const val questionPushKey = "question_push"
        const val appPackage = "com.lt.worldknowledge"
    }
}

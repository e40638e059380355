package com.garrotix.mylibrary.dto

/**
 * A language as shown ([text]) and as the translate request names it ([code]).
 */
class LanguageDto(val text: String, val code: String)

/*
 * Gives a named, concrete list type whose elements are CommentsEntityItem values.
 */
package com.telnorio.hazer.core.data.source.entity.club

class CommentsEntity : ArrayList<CommentsEntityItem>()

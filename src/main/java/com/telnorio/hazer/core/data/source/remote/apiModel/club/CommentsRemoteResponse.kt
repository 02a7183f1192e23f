/*
 * Comments reply read as a bare JSON array of comment items, by subclassing ArrayList.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

class CommentsRemoteResponse : ArrayList<CommentsRemoteResponseItem>()

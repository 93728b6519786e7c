package com.sy277.app.core.data.model.video;

/**
 * The game video entry read from the bundled video.json; no field of it is read.
 */
public class GameVideoInfoVo {
}

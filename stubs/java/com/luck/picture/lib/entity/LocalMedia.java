// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia); the served AAR drags in
// many dependencies and resources for a type the app only names as a list element.
package com.luck.picture.lib.entity;

/** A picked media file; the app never creates or reads one, so it has no members. */
public class LocalMedia {
}

/*
 * Turns a File into a sort key: kind 0 gives its last-modified time, and any other kind gives its
 * name.
 */
package app.filebrowser;

import java.io.File;
import java.util.function.Function;

public final class FileMapper implements Function {
public final int kind;

public FileMapper(int kind){
this.kind=kind;
}
	
@Override
public final Object apply(Object obj){
switch(kind){
case 0:return ((File) obj).lastModified();
default:return ((File) obj).getName();
}
}

}

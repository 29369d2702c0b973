/*
 * Loads plugins/Pb/message.txt, relative to the server's working directory, into the shared text
 * array, one entry per line, which every command indexes for its messages. When the file is
 * missing it first writes a default with a marker line before each message, then calls itself to
 * read it, so messages sit at odd indexes 1 to 15.
 */
package File;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class Read {

    /**
     * Null until file() first runs; callers index up to 15, so the file must hold at least 16
     * lines.
     */
    static public String text[];

    static public void file() throws IOException {
        if (new File("plugins/Pb/message.txt").isFile()) {

            List<String> list = new ArrayList<>();

            // The Scanner reads with the platform default charset, while FileWriter also writes
            // with the default charset, so both sides agree.
            Scanner scaner = new Scanner(new File("plugins/Pb/message.txt"));

            while (scaner.hasNextLine()){
                list.add(scaner.nextLine());
            }
            scaner.close();

            // Assigned only after the whole file is read, so a read that throws partway leaves the
            // previous array in place.
            text = list.toArray(new String[0]);
        } else {
            new File("plugins/Pb/message.txt").createNewFile();

            // Passing false opens the file for overwriting; each write pair adds one line, 16 in
            // all, and each doubled backslash in a literal writes a single backslash.
            try (FileWriter writer = new FileWriter("plugins/Pb/message.txt", false)) {
                writer.write("//неправильно введено имя\\");
                writer.write("\n");
                writer.write("Ох... где-то ошибка в нике");
                writer.write("\n");
                writer.write("//перезапуск конфигурации\\");
                writer.write("\n");
                writer.write("Конфиг перезагружен");
                writer.write("\n");
                writer.write("//у какова игрока бомбануло\\");
                writer.write("\n");
                writer.write("Бомбануло у");
                writer.write("\n");
                writer.write("//игрок над которым есть блок\\");
                writer.write("\n");
                writer.write("Был приплюснут к потолку");
                writer.write("\n");
                writer.write("//игрок над которым есть в 3 блоках\\");
                writer.write("\n");
                writer.write("Один прогиб и он погиб");
                writer.write("\n");
                writer.write("//игрок которого запускают в космос\\");
                writer.write("\n");
                writer.write("Решил слетать в космос");
                writer.write("\n");
                writer.write("//Название предмета\\");
                writer.write("\n");
                writer.write("Приносим извинения, это сделал");
                writer.write("\n");
                writer.write("//ПодТекст\\");
                writer.write("\n");
                writer.write("Приносим большое извинения");
                writer.write("\n");
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The file now exists, so this second call takes the reading branch.
            file();
        }
    }
}

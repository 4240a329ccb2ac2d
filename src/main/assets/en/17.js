[
{"question":"Who wrote Romeo and Juliet?","optA":"Charles Dickens","optB":"William Shakespeare","optC":"Jane Austen","optD":"Mark Twain","answer":"B"},
{"question":"Who wrote Don Quixote?","optA":"Miguel de Cervantes","optB":"Dante Alighieri","optC":"Victor Hugo","answer":"A"},
{"question":"Who wrote War and Peace?","optA":"Fyodor Dostoevsky","optB":"Anton Chekhov","optC":"Ivan Turgenev","optD":"Leo Tolstoy","answer":"D"}
]
